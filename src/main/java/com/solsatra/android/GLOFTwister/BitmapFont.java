/*
 * Loads a packed bitmap font from a resource and draws text with it through the lcdui Graphics
 * wrapper, one glyph at a time. LoadFont reads the character table, per-glyph widths and
 * bit-packed pixels into one byte array addressed by per-glyph offsets; DecodeFont and
 * DrawCharPixel unpack those pixels into font colour, border colour or transparent. DrawString
 * first calls UpdateStringWidth to fill the shared per-line width array, then aligns each line,
 * applies inline ^ colour codes and the optional limit clip. UpdateStringSize turns | markers into
 * newlines for a width limit, and the current font and border colours are shared state that colour
 * codes change.
 */
package com.solsatra.android.GLOFTwister;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class BitmapFont
{
    static final char k_iCharNewLine = '\n';
    /**
     * Marks an optional break point for UpdateStringSize, which either deletes it or turns it into
     * a newline.
     */
    static final char k_iCharCanBreakLine = '|';
    /**
     * Space is not a glyph: DrawChar advances 6 for it and GetCharWidth reports 6 + 2.
     */
    static final int k_iSpaceCharWidth = 6;
    static final int k_iSpaceBetweenLine = 4;

    static final boolean k_bUseIndex = true;
    static final boolean k_bUseSingleSetColorSign = false;
    /**
     * When a digit below m_iNumColor follows it, it selects a font and border colour pair from
     * k_aiColor and is not drawn.
     */
    static final char k_cDoubleSetColorSign = '^';
    static final String k_sSingleSetColorSign = "^_&";

    static final int k_iDrawCharRGB = 0;
    static final int k_iDrawCharPixel = 1;
    static final int k_iDrawCharImage = 2;
    static final int k_iTypeDrawChar = 2;

    private int m_iTotalChars;
    private char m_aEnumChars[];
    private String m_sEnumChars;
    private byte m_bFontWidth[];
    /**
     * Scratch buffer for one decoded glyph as ARGB ints, sized for glyphs up to twice as wide as
     * they are tall.
     */
    private int m_aiFontImageData[];

    private byte m_abFontPackData[];
    /**
     * Start of each glyph's bytes in m_abFontPackData; entry i+1 minus entry i is glyph i's byte
     * count, so there is one more slot than there are glyphs.
     */
    private int m_aiFontPackDataOffset[];

    public int m_iFontHeight;
    public int m_iFontColor;
    public int m_iBorderColor;
    public  int m_iLineHeight;
    public boolean m_hasBorder;

    /**
     * Packing parameters set from the file's bits-per-pixel: at 1 bit, shift 3 and mask 7 put
     * eight pixels in a byte; otherwise mask 3 and scale 1 read 2-bit values at even bit offsets.
     */
    private int m_iBitPerPixel;
    private int m_iBitToShift;
    private int m_iBitAND;
    private int m_iBitToCheckBorder;
    private int m_iScale;

    /**
     * Number of colour pairs in k_aiColor, 3 after LoadFont.
     */
    private int m_iNumColor;
    static final int k_MaxLinePerString = 100;
    /**
     * Pixel width of each line from the last UpdateStringWidth call.
     */
    private int m_aiStringWidth[] = new int[k_MaxLinePerString];
    private int m_aiStringNumLine;


    public int m_iUserID;

    /**
     * Slots 0 to 3 hold the left, top, right and bottom limits; slots 4 to 7 keep the clip that
     * was in force so ResetLimitClip can restore it.
     */
    private int m_aiLimitClip[] = new int[8];
    private boolean m_bUseLimitClip = false;

    /**
     * Pairs of font colour and border colour picked by ^0, ^1 or ^2; for example ^1 gives font
     * 0xff0000 with border 0xffffff.
     */
    static final int k_aiColor[] = {   0xffffff,    0x0000ff,
                                        0xff0000,    0xffffff,
                                        0x0000ff,    0xffffff };


    /**
     * The boolean result of LoadFont is dropped, so after a failed load the glyph arrays can be
     * null.
     */
    public BitmapFont(String szFontFileName, int UserID)
    {
        m_iUserID = UserID;
        LoadFont(szFontFileName);
    }

    public BitmapFont(String szFontFileName)
    {
        m_iUserID = -1;
        LoadFont(szFontFileName);
    }

    /**
     * Loads nothing; LoadFont has to run before any glyph is drawn or measured.
     */
    public BitmapFont()
    {
        m_iUserID = -2;
    }

    /**
     * The class argument is ignored; lookup goes through the wrapper utility by name.
     */
    public static final InputStream GetResourceAsStream(Class c, String filename)
    {
        return com_solsatra_android_wrapper_Utils.getResourceAsStream(filename);
    }

    /**
     * Expects a little-endian 16-bit glyph count, a height byte, a bits-per-pixel byte, then per
     * glyph a little-endian 16-bit char code, a width byte and its packed pixels. Returns false on
     * a missing resource, end of stream or any exception, leaving fields partly set.
     */
    public boolean LoadFont(String szFileName)
    {
        m_iNumColor = k_aiColor.length >> 1;
        m_iFontColor = 0xff000000;
        m_iBorderColor = 0xff000000;
        m_hasBorder = true;

        m_iBitPerPixel = 1;

        // Resources are looked up from the root, so a leading slash is added when absent.
        if(szFileName.charAt(0) != '/')
        {
            szFileName = "/" + szFileName;
        }

        try
        {
                InputStream FileInputStream = GetResourceAsStream("".getClass(), szFileName);

                if(FileInputStream == null)
                {
                    return false;
                }

                m_iTotalChars = FileInputStream.read();
                if(m_iTotalChars == -1)
                {
                    return false;
                }

                int iHighByte = FileInputStream.read();
                if(iHighByte == -1)
                {
                    return false;
                }

                m_iTotalChars |= iHighByte << 8;
                m_aEnumChars = new char[m_iTotalChars];
                m_bFontWidth = new byte[m_iTotalChars];

                m_iFontHeight = (int)FileInputStream.read();

                // Line height is the font height plus 4, so height 12 gives 16.
                m_iLineHeight = m_iFontHeight + k_iSpaceBetweenLine;

                if(m_iFontHeight == -1)
                {
                    return false;
                }

                m_aiFontImageData = new int[m_iFontHeight * m_iFontHeight * 2];

                m_iBitPerPixel = FileInputStream.read();

                // 1 bpp gives shift 3 (eight pixels per byte) and 2 bpp gives shift 2 (four pixels
                // per byte).
                m_iBitToShift = 4 - m_iBitPerPixel;

                if(m_iBitPerPixel == 1)
                {
                    m_iBitAND = 0x07;
                    m_iBitToCheckBorder = 0x01;
                    m_iScale = 0;
                }
                else
                {
                    m_iBitAND = 0x03;
                    m_iBitToCheckBorder = 0x03;
                    m_iScale = 1;
                }

                byte btempDat[];
                int iFontDataSize;

                m_aiFontPackDataOffset = new int[m_iTotalChars + 1];
                m_aiFontPackDataOffset[0] = 0;

                ByteArrayOutputStream ByteArrayOutStream = new ByteArrayOutputStream();

                btempDat = new byte[2];

                byte abTmp[] = new byte[1024];

                for(int i=0;i<m_iTotalChars;i++)
                {
                    iFontDataSize = 0;

                    if(FileInputStream.read(btempDat,0,2) == -1)
                    {
                        return false;
                    }

                    // Char codes are stored low byte first.
                    m_aEnumChars[i] = (char)((btempDat[0] & 0x0ff) | (btempDat[1] & 0x0ff) << 8);

                    iFontDataSize = (int)FileInputStream.read();

                    if(iFontDataSize == -1)
                    {
                        return false;
                    }

                    m_bFontWidth[i] = (byte)iFontDataSize;

                    //reset data size

                    iFontDataSize = (((int)m_bFontWidth[i])*m_iFontHeight)>>m_iBitToShift;

                    // One byte beyond the exact count is stored per glyph: width 5, height 8 at 1
                    // bpp gives 40 >> 3 = 5, plus 1 = 6 bytes.
                    iFontDataSize++;

                    // A single read call may return fewer bytes than asked, so reading goes on
                    // until the glyph is complete; a glyph larger than 1024 bytes would throw,
                    // which the catch turns into false.
                    int iRead = 0;
                    for(int n; iRead < iFontDataSize && (n = FileInputStream.read(abTmp,iRead,iFontDataSize - iRead)) > 0; iRead += n)
                    {
                    }

                    m_aiFontPackDataOffset[i+1] = m_aiFontPackDataOffset[i] + iFontDataSize;

                    ByteArrayOutStream.write(abTmp,0,iFontDataSize);

                    if(iRead < iFontDataSize)
                    {
                        return false;
                    }
                }

                FileInputStream.close();

                abTmp = null;

                // All glyphs end up in one contiguous array addressed through
                // m_aiFontPackDataOffset.
                m_abFontPackData = ByteArrayOutStream.toByteArray();

                ByteArrayOutStream.close();
                ByteArrayOutStream = null;

                // The char table as a String lets MapChar find a glyph index with indexOf.
                m_sEnumChars = new String(m_aEnumChars);
        }
        catch(Exception io_e)
        {
                return false;
        }

        return true;
    }

    /**
     * Unpacks glyph iChar into ARGB ints, row-major with width m_bFontWidth[iChar]. A masked value
     * of 1 becomes the font colour, a larger one (only reachable with the 2-bit mask) the border
     * colour when m_hasBorder is set, and anything else 0, which is transparent.
     */
    private void DecodeFont(int iChar,int aiFont[])
    {
        int iPixel = (int)m_bFontWidth[iChar] * m_iFontHeight;
        int aiTmp[];

        if(aiFont == null)
            aiTmp = new int[iPixel];
        else
            aiTmp = aiFont;

        int iByteID;
        int iBitID;
        int iTemp;

        while(--iPixel >= 0)
        {
            // Example at 2 bpp: pixel 13 reads byte 13 >> 2 = 3 of the glyph at bit (13 & 3) << 1
            // = 2; at 1 bpp it reads byte 1, bit 5.
            iByteID = iPixel >> m_iBitToShift;

            iBitID = iPixel & m_iBitAND;

            iBitID <<= m_iScale;

            iByteID += m_aiFontPackDataOffset[iChar];

            iTemp = (m_abFontPackData[iByteID]  >> iBitID);

            // Subtracting 1 maps 1 to 0 (font), 0 to -1 (transparent) and 2 or 3 to a positive
            // value (border).
            iTemp = (iTemp & m_iBitToCheckBorder) - 1;

            if(iTemp == 0)
            {
                aiTmp[iPixel] = m_iFontColor | 0xf000000;
            }
            else if(m_hasBorder && iTemp > 0)
            {
                aiTmp[iPixel] = m_iBorderColor | 0xf000000;
            }
            else
            {
                aiTmp[iPixel] = 0;
            }

        }
    }

    /**
     * Whether a ^ just before index i is left undrawn by DrawString: it ends the text, or a colour
     * digit below m_iNumColor follows it.
     */
    private boolean IsColorCodeAt(CharSequence strText,int i)
    {
        return i == strText.length() || (strText.charAt(i) - '0' >= 0 && strText.charAt(i) - '0' < m_iNumColor);
    }

    /**
     * Linear search; returns -1 for characters not in the font.
     */
    private int MapChar(char cChar)
    {
        return m_sEnumChars.indexOf(cChar);
    }

    /**
     * Returns the glyph width without the +2 padding GetCharWidth adds; spaces draw nothing and
     * return 6, unknown characters 0.
     */
    public int DrawChar(javax_microedition_lcdui_Graphics g,char cChar,int x,int y)
    {
        if(cChar == ' ')
        {
            return k_iSpaceCharWidth;
        }

        return DrawCharImage(g,cChar,x,y,false);

    }

    /**
     * Decodes into the shared scratch buffer, then either blits the ints directly or wraps them in
     * a new Image each call; an exception while creating or drawing that image is swallowed and
     * the width is still returned.
     */
    public int DrawCharImage(javax_microedition_lcdui_Graphics g,char cChar,int x,int y,boolean bForceDrawRGB)
    {
        int iCharID = MapChar(cChar);

        if (iCharID == -1)
        {
            return 0;
        }

        DecodeFont(iCharID,m_aiFontImageData);

        int iWidth = m_bFontWidth[iCharID];

        if(bForceDrawRGB)
        {
            g.drawRGB(m_aiFontImageData,0,iWidth,x,y,iWidth,m_iFontHeight,true);
        }
        else
        {
            try{
                g.drawImage(javax_microedition_lcdui_Image.createRGBImage(m_aiFontImageData,iWidth,m_iFontHeight,true),x,y,0);
            }
            catch(Exception ex)
            {

            }
        }

        return iWidth;
    }

    /**
     * Draws one-point lines per pixel, walking each row left to right and moving down when the row
     * width is reached, then restores the caller's colour; no Image or scratch buffer is used.
     */
    public int DrawCharPixel(javax_microedition_lcdui_Graphics g,char cChar,int x,int y)
    {
        int iCharID = MapChar(cChar);

        if(iCharID == -1)
        {
            return 0;
        }

        int iTmpData = 0;
        int iByteID = 0;
        int iBitID = 0;

        int iWidth = (int)m_bFontWidth[iCharID];

        int iPixelCount = iWidth * m_iFontHeight;

        int iOldColor = g.getColor();
        g.setColor(m_iFontColor);

        int iPosX = x;

        for(int i=0;i<iPixelCount;i++)
        {
            iByteID = i >> m_iBitToShift;

            iBitID = i & m_iBitAND;

            iBitID <<= m_iScale;

            iByteID += m_aiFontPackDataOffset[iCharID];

            iTmpData = (m_abFontPackData[iByteID]  >> iBitID);

            iTmpData = (iTmpData & m_iBitToCheckBorder) - 1;

            if(iTmpData == 0)
            {
                g.drawLine(iPosX, y, iPosX, y);	// draw short line instead of pixel
            }
            else if(m_hasBorder && iTmpData > 0)
            {
                g.setColor(m_iBorderColor);
                g.drawLine(iPosX, y, iPosX, y);	// draw short line instead of pixel
                g.setColor(m_iFontColor);
            }

            iPosX++;

            if((iPosX - x) >= iWidth)
            {
                iPosX = x;
                y++;
            }
        }

        g.setColor(iOldColor);

        return iWidth;
    }

    /**
     * The extra 2 pixels are padding; DrawString and UpdateStringWidth add 1 more per character,
     * so each glyph advances its width + 3.
     */
    public int GetCharWidth(char cChar)
    {
        if (cChar == ' ')
        {
            return k_iSpaceCharWidth + 2;
        }

        int iCharID = MapChar(cChar);

        if(iCharID == -1)
        {
            return 0;
        }

        return (int)m_bFontWidth[iCharID] + 2;
    }

    /**
     * Decodes the bytes as UTF-8; any failure draws nothing.
     */
    public void DrawString(javax_microedition_lcdui_Graphics g,byte abText[],int a,int b,int c)
    {
        try{
            String strText = new String(abText,"UTF-8");

            this.DrawString(g,strText,a,b,c);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Treats (iDrawX, iDrawY) as the anchor named by align and starts a new line at each newline.
     * It depends on the per-line widths UpdateStringWidth leaves in m_aiStringWidth, and ^ codes
     * change the current colours beyond this call.
     */
    public void DrawString(javax_microedition_lcdui_Graphics g, String strText, int iDrawX, int iDrawY, int align)
    {
        if(strText == null || strText == "")
        {
            return;
        }

        int iLength = strText.length();

        char toDrawC;

        UpdateStringWidth(strText);

        // Vertical anchors move the start up by whole lines: line height 16 and 3 lines gives 48
        // for BOTTOM and 24 for VCENTER.
        if ((align & javax_microedition_lcdui_Graphics.BOTTOM) != 0)
        {
            iDrawY -= m_iLineHeight * m_aiStringNumLine;
        }
        else if ((align & javax_microedition_lcdui_Graphics.VCENTER) != 0)
        {
            iDrawY -= (m_iLineHeight>>1) * m_aiStringNumLine;
        }

        int i= 0;
        int iStringLine = -1;
        int iStrX = 0;

        while(i < iLength)
        {
            toDrawC = strText.charAt(i);

            // Index 0 is treated as a line start so the first line is aligned too; each newline
            // advances to the next width entry, and a newline at index 0 also ends the empty first
            // line.
            if(toDrawC == k_iCharNewLine || i == 0)
            {
                iStringLine += (i == 0 && toDrawC == k_iCharNewLine) ? 2 : 1;

                // RIGHT puts the line end at iDrawX and HCENTER its middle, using that line's
                // padded width.
                if ((align & javax_microedition_lcdui_Graphics.RIGHT) != 0)
                {
                    iStrX = iDrawX - m_aiStringWidth[iStringLine];
                }
                else if ((align & javax_microedition_lcdui_Graphics.HCENTER) != 0)
                {
                    iStrX = iDrawX - (m_aiStringWidth[iStringLine]>>1);
                }
                else
                {
                    iStrX = iDrawX;
                }

                if(toDrawC == k_iCharNewLine)
                {
                    iDrawY += m_iLineHeight;
                    i++;
                    continue;
                }
            }

            // A lone trailing ^ ends drawing; a ^ followed by anything but a valid colour digit is
            // drawn as an ordinary glyph.
            if(toDrawC == k_cDoubleSetColorSign)
            {
                if(i+1 == iLength)
                {
                    break;
                }

                int iColorID = strText.charAt(i+1)-'0';

                if(iColorID >= 0 && iColorID < m_iNumColor)
                {
                    SetColor(k_aiColor[iColorID<<1]);
                    SetBorderColor(k_aiColor[(iColorID<<1)+1]);
                    // With k_bUseSingleSetColorSign false, both the ^ and the digit are consumed.
                    i += k_bUseSingleSetColorSign?1:2;
                    continue;
                }

                toDrawC = strText.charAt(i);
            }

            // Characters left of the limit still advance the pen so later ones land correctly;
            // those past the right edge or above the top are skipped; below the bottom nothing
            // more can be drawn, so the loop ends.
            if(m_bUseLimitClip)
            {
                if(iStrX < m_aiLimitClip[0])
                {
                   iStrX += this.GetCharWidth(toDrawC) + 1;
                    i++;
                    continue;
                }

                if(iStrX > m_aiLimitClip[2])
                {
                    i++;
                    continue;
                }

                if(iDrawY < m_aiLimitClip[1])
                {
                    i++;
                    continue;
                }

                if(iDrawY > m_aiLimitClip[3])
                {
                    break;
                }
            }


            // The advance is the padded width that measuring, wrapping and the clip skip use.
            DrawChar(g, toDrawC, iStrX, iDrawY);
            iStrX += GetCharWidth(toDrawC) + 1;

            i++;
        }

    }

    /**
     * Each | is either deleted and remembered as a break point or, once the width since the line
     * start reaches iMaxWidth, the remembered point gets a newline inserted, or this marker
     * becomes one if none was remembered. Text without any | is returned as it is; null or empty
     * gives null.
     */
    public String UpdateStringSize(String strText,int iMaxWidth)
    {
        if(strText == null || strText == "")
        {
            return null;
        }

        if(strText.indexOf(k_iCharCanBreakLine) < 0)
        {
            return strText;
        }

        StringBuffer strTmp = new StringBuffer(strText);
        
        int iLength = strTmp.length();
        int i = 0;
        int iPosToBreak = -1;
        int iWidth = 0;
        int iWidthLineBefore = 0;
        int iTempChar;

        while(i < iLength)
        {
            iTempChar = (int)strTmp.charAt(i);

            i++;

            // A real newline starts a fresh line, so markers right after it and the running width
            // are discarded.
            if(iTempChar == k_iCharNewLine)
            {
                //remove extend breakline
                
                while(i<iLength && (iTempChar = (int)strTmp.charAt(i)) == k_iCharCanBreakLine)
                {
                    strTmp.deleteCharAt(i);
                    iLength--;
                }

                iWidth = 0;
                iPosToBreak = -1;
                iWidthLineBefore = 0;
                continue;
            }
            
            if(iTempChar == k_iCharCanBreakLine)
            {
                while(i < iLength && strTmp.charAt(i) == k_iCharCanBreakLine)
                {
                    strTmp.deleteCharAt(i);
                    iLength--;
                }

                // A marker just before a newline is redundant and removed.
                if(i < iLength && strTmp.charAt(i) == k_iCharNewLine)
                {
                    i--;
                    strTmp.deleteCharAt(i);
                    iLength--;
                    continue;
                }

                // Example with every glyph measuring 5 and iMaxWidth 20: in ab|cd|ef the first
                // marker is deleted at width 10 and remembered; at the second the width is 20, so
                // a newline goes in after ab and the width drops to 10. The insert shifts that
                // marker back under i, so it is read again, deleted at width 10, giving ab,
                // newline, cdef.
                if (iWidth >= iMaxWidth)
                {
                    if(iPosToBreak > 0)
                    {
                        strTmp.insert(iPosToBreak,(char)k_iCharNewLine);
                        //take it back
                        iWidth = iWidth - iWidthLineBefore;
                        iWidthLineBefore = iWidth;
                        iPosToBreak = -1;
                        iLength++;
                    }
                    else
                    {
                        // With no earlier break point, this marker itself, at i-1, becomes the
                        // newline.
                        strTmp.setCharAt(i-1,(char)k_iCharNewLine);
                        iWidthLineBefore = 0;
                        iPosToBreak = -1;
                        iWidth = 0;
                    }
                }
                else
                {
                    i--;
                    strTmp.deleteCharAt(i);
                    iLength--;
                    iPosToBreak = i;
                    iWidthLineBefore = iWidth;
                }

                continue;
            }
            
            // Skips the colour code digit so "^1" adds no width; any other ^ is drawn and counted.
            if(iTempChar == k_cDoubleSetColorSign && IsColorCodeAt(strTmp,i))
            {
                i++;
                continue;
            }
            
            iWidth += GetCharWidth((char)iTempChar);
        }
        
         String strRet = strTmp.toString();
        strTmp = null;

        return strRet;
    }

    /**
     * Restores the clip saved by the last SetLimitClip and turns off the per-character limit
     * checks in DrawString.
     */
    public void ResetLimitClip(javax_microedition_lcdui_Graphics g)
    {
        m_bUseLimitClip = false;
        g.setClip(m_aiLimitClip[4],m_aiLimitClip[5],m_aiLimitClip[6],m_aiLimitClip[7]);
    }

    /**
     * Besides clipping, stores the rectangle's edges so DrawString can skip characters outside it
     * without drawing them.
     */
    public void SetLimitClip(javax_microedition_lcdui_Graphics g,int iLimitX, int iLimitY, int iWidth, int iHeight)
    {
        m_bUseLimitClip = true;

        m_aiLimitClip[0] = iLimitX;
        m_aiLimitClip[1] = iLimitY;
        m_aiLimitClip[2] = iLimitX + iWidth;
        m_aiLimitClip[3] = iLimitY + iHeight;

        m_aiLimitClip[4] = g.getClipX();
        m_aiLimitClip[5] = g.getClipY();
        m_aiLimitClip[6] = g.getClipWidth();
        m_aiLimitClip[7] = g.getClipHeight();

        g.setClip(iLimitX,iLimitY,iWidth,iHeight);
    }

    /**
     * Counts each character as GetCharWidth + 1 to match DrawString's advance and skips ^ colour
     * codes; only the entries used by the previous call are cleared first.
     */
    public void UpdateStringWidth(String strText)
    {
        if(strText == null || strText == "")
        {
            return;
        }

        int i=0;
        int iLength = strText.length();
        char temp;

        if(m_aiStringNumLine > 0)
        {
            int iLine = m_aiStringNumLine;

            while(--iLine >= 0)
            {
                m_aiStringWidth[iLine] = 0;
            }
        }

        m_aiStringNumLine = 0;

        while(i < iLength)
        {
            temp = strText.charAt(i++);

            if(temp == k_iCharNewLine)
            {
                m_aiStringNumLine++;
                continue;
            }

            // Only "^d" with a colour digit is skipped; DrawString draws any other ^ and its char.
            if(temp == k_cDoubleSetColorSign && IsColorCodeAt(strText,i))
            {
                i++;
                continue;
            }

            // Text with more than k_MaxLinePerString lines would index past the array.
            m_aiStringWidth[m_aiStringNumLine] += GetCharWidth(temp) + 1;
        }

        // The last line has no newline after it, so the count is the newline count + 1; ab,
        // newline, c gives 2.
        m_aiStringNumLine++;
        
    }

    /**
     * Alpha is forced to opaque.
     */
    public void SetColor(int iRGB)
    {
        m_iFontColor = iRGB | 0xff000000;
    }

    public int GetFontHeight()
    {
        return m_iFontHeight;
    }

    public int GetColor()
    {
        return m_iFontColor;
    }

    /**
     * Setting a border colour also turns the border back on after SetBorderHidden.
     */
    public void SetBorderColor(int iRGB)
    {
        m_hasBorder = true;
        m_iBorderColor = iRGB | 0xff000000;
    }

    public void SetBorderHidden()
    {
        m_hasBorder = false;
    }

    public int GetCurrentStringNumLine()
    {
        return m_aiStringNumLine;
    }

    /**
     * Returns the array itself, so the next UpdateStringWidth or DrawString overwrites what a
     * caller holds.
     */
    public int [] GetCurrentStringWidth()
    {
        return m_aiStringWidth;
    }
}
