/*
 * Models one short-lived overlay object. Its kind is chosen by _type: an animation, floating score
 * text, a moving big letter, a multiplier, a particle system or a string. The per-kind state lives
 * in _data. Update advances the state once per tick, and Paint draws it. When an instance
 * finishes, it sets _type to TYPE_UNUSED, and Update then calls Game.UnmonitorOverlay on it. Every
 * constructor chains to the (sprite, posX, posY, parent) constructor, which stores positions with
 * 8 fractional bits. The drawing code turns those positions into screen pixels through
 * ZOOM_IN_FIXED_X/Y plus DEF.SV_X/SV_Y. SetInitialDelay holds back both Update and Paint.
 */
package com.solsatra.android.GLOFTwister;

class ASpriteInstance
{
	static final boolean DRAW_DEBUG_FRAMES = false;
	
	/**
	 * Kind codes 0 to 8, which select the constructor branch, the Paint routine and the Update
	 * routine.
	 */
	static final int TYPE_UNUSED = 0;
	static final int TYPE_ANIM = TYPE_UNUSED + 1;
	static final int TYPE_SCORE_POINTS = TYPE_ANIM + 1;
	static final int TYPE_MG_SCORE_POINTS = TYPE_SCORE_POINTS + 1;
	static final int TYPE_TIME_ATTACK_SCORE_POINTS = TYPE_MG_SCORE_POINTS + 1;
	static final int TYPE_BIG_LETTER = TYPE_TIME_ATTACK_SCORE_POINTS + 1;
	static final int TYPE_PARTICLE_SYSTEM = TYPE_BIG_LETTER + 1;
	static final int TYPE_MULTIPLIER = TYPE_PARTICLE_SYSTEM + 1;
	static final int TYPE_STRING = TYPE_MULTIPLIER + 1;
	
	/**
	 * Indexes into _data for the score kinds: the value is at 0 and the palette passed to
	 * SetCurrentPalette is at 1.
	 */
	static final int TYPE_SCORE_POINTS_NUMBER = 0;
	static final int TYPE_SCORE_POINTS_STRING = 1;
	/**
	 * Also used by UpdateScore as a tick count, and by the targeted particle system as its
	 * lifetime in updates.
	 */
	static final int NUM_FRAMES_ASCENDING_PARTICLES = 10;
	
	/**
	 * A big letter reaches its target in this many Update steps.
	 */
	static final int LETTER_MOVE_NUM_FRAMES = 6;
	
	/**
	 * Offsets inside each particle's record of VALUES_PER_PARTICLE ints.
	 */
	static final int PARTICLE_X = 0;
	static final int PARTICLE_Y = 1;
	static final int PARTICLE_VX = 2;
	static final int PARTICLE_VY = 3;
	static final int PARTICLE_TIME = 4;
	static final int VALUES_PER_PARTICLE = 5;
	
	/**
	 * Header slots at the start of a particle system's _data; particle records begin at index
	 * PS_DATA_LENGTH.
	 */
	static final int PS_TYPE = 0;
	static final int PS_PARTICLES = 1;
	static final int PS_ACTIVES = 2;
	static final int PS_DATA_LENGTH = 3;
	
	/**
	 * Velocities are in 1/256 pixel per update, so 5 * 1024 equals 20 pixels.
	 */
	static final int PS_INIT_SPEED = 5 * 1024;
	/**
	 * Added to vy each update for type 1, and also the speed below which a particle counts as
	 * stopped.
	 */
	static final int PS_GRAVITY = 256;
	
	/**
	 * Indexes into _data for TYPE_STRING: the number that is drawn, and a value passed to
	 * Game.DrawBlinkString.
	 */
	static final int TYPE_STRING_NO_EXPLOSION = 0;
	static final int TYPE_STRING_EXPLOSION = 1;
	
	boolean _bMonitored;
	int _nZOrder;
	int _type;
	ASprite _sprite;
	
	ASpriteInstance _parent;
	
	// used if the object is an animation instance
	int _nCrtAnim;
	int _nCrtAFrame;
	/**
	 * A negative value makes PaintSprite and GetRect treat _nCrtAnim or _nCrtAFrame as a module or
	 * frame index instead of an animation.
	 */
	int _nCrtTime;
	/**
	 * Bits 1 and 2 mirror the offsets in ApplyAnimOff. FLAG_LOOP_FOREVER keeps an animation alive
	 * and is masked off before drawing.
	 */
	int _flags;
	
	// pallete for drawing ps
	int _pal;
	
	// per-type parameters; the layout depends on _type
	int[] _data;
	/**
	 * The animation-frame offset currently added to _posX/_posY, kept so ApplyAnimOff can remove
	 * it before applying the next one.
	 */
	int _pos_ox, _pos_oy;
	
	int _posX, _posY;
	/**
	 * Scratch rectangle reused by GetRect and OnScreenTest.
	 */
	int[] _rect;
	
	/**
	 * While this is positive, Update only decrements it and Paint draws nothing.
	 */
	int _nInitialDelay;
	
	/**
	 * Bitmask written by OnScreenTest: 15 when visible, otherwise 0.
	 */
	private int _vis;

	ASpriteInstance()
	{
	}

	/**
	 * Instancing a particle system that spreads from one point
	 * @param	type:int - The particle system type
	 * @param	initSpeed:int - The initial speed, the default one if negative
	 */
	ASpriteInstance(int type, int numParticles, ASprite sprite, int anim, int posX, int posY, int initSpeed)
	{
		// The chained constructor must run first, because SetAnim reads _sprite.
		this(sprite, posX, posY, null);
		if (initSpeed < 0) {
			initSpeed = PS_INIT_SPEED;
		}
		_type = TYPE_PARTICLE_SYSTEM;
		SetAnim(anim);
		
		// Three header ints plus five per particle, so 4 particles need 23 ints.
		_data = new int[PS_DATA_LENGTH + numParticles * VALUES_PER_PARTICLE];
		_data[PS_TYPE] = type;
		_data[PS_PARTICLES] = numParticles;
		// Every particle starts active; UpdatePS decrements this as each particle dies.
		_data[PS_ACTIVES] = _data[PS_PARTICLES];
		
		// Index of the last animation frame.
		int frameSize = _sprite.GetAFrames(_nCrtAnim) - 1;
		
		int vx = 0, vy = 0;
		for (int i = 0; i < numParticles; ++i) {
			int dataStart = PS_DATA_LENGTH + VALUES_PER_PARTICLE * i;
			// Positions use 8 fractional bits, so pixel 100 is stored as 25600.
			_data[dataStart + PARTICLE_X] = ((posX) << 8);
			_data[dataStart + PARTICLE_Y] = ((posY) << 8);
			vx = (initSpeed / 2) - Game.random(initSpeed);
			
			// vy is spread by PS_INIT_SPEED whatever initSpeed is, so only the horizontal spread
			// follows the argument.
			vy = PS_INIT_SPEED / 2 - Game.random(PS_INIT_SPEED);
			_data[dataStart + PARTICLE_VX] = vx;
			_data[dataStart + PARTICLE_VY] = vy;
			
			// type 0: the animation frame follows the particle speed
			if (type == 0) {
				if (vx < 0) {
					vx = -vx;
				}
				if (vy < 0) {
					vy = -vy;
				}
				int speed = vx + vy;
				// Faster particles start further into the animation. With vx = 3000, vy = 2000 and
				// frameSize 7, the result is 5000 * 7 / 10240 - 1 = 2.
				int time = speed * frameSize / (2 * PS_INIT_SPEED) - 1;
				if (time < 0) {
					time = 0;
				}
				_data[dataStart + PARTICLE_TIME] = time;
			}
			else {
				// The other types start each particle on a random frame, so their animations are
				// out of step.
				_data[dataStart + PARTICLE_TIME] = Game.random(frameSize + 1);
			}
		}
	}
	
	/**
	 * Rectangles are {left, top, right, bottom} with inclusive edges, so touching edges count as
	 * crossing; for example {0,0,10,10} and {10,5,20,15} cross.
	 */
	static boolean IsRectCrossing(final int[] rect0, final int[] rect1)
	{
		if (rect0[0] > rect1[2]) return false;
		if (rect0[2] < rect1[0]) return false;
		if (rect0[1] > rect1[3]) return false;
		if (rect0[3] < rect1[1]) return false;
		return true;
	}
	
	/**
	 * Instancing an animation sprite item
	 * @param	type:int - The type of the item(anim, string, PS, etc)
	 */
	ASpriteInstance(int type, int[] params, ASprite sprite, int posX, int posY, ASpriteInstance parent)
	{
		this(sprite, posX, posY, null);
		
		_type = type;
		
		switch (_type) {
			case TYPE_ANIM:
			// params[0] is the animation. An optional params[1] becomes a palette that PaintAnim
			// applies while drawing.
			SetAnim(params[0]);
			if( params.length == 2 )
			{
				_data = new int[1];
				_data[0] = params[1];
			}
			break;
			case TYPE_BIG_LETTER:
			_posX = ((posX)<<8);
			_posY = ((posY)<<8);
			// Layout: 0 and 1 hold the fixed-point target, 2 the base frame, 3 the explosion
			// countdown, 4 the hold countdown after arrival, 5 and 6 the step per update, and 7
			// the steps left. Moving from x = 10 to x = 70 gives a step of 60 * 256 / 6 = 2560,
			// which is 10 pixels.
			_data =  new int[8];
			_data[0] = params[0] << 8;
			_data[1] = params[1] << 8;
			_data[2] = params[2];
			_data[3] = params[3];
			_data[4] = params[4];
			_data[5] = (_data[0] - _posX) / LETTER_MOVE_NUM_FRAMES;
			_data[6] = (_data[1] - _posY) / LETTER_MOVE_NUM_FRAMES;
			_data[7] = LETTER_MOVE_NUM_FRAMES;
			break;
			case TYPE_MULTIPLIER:
			// _data[0] is the shown multiplier and _data[1] a countdown. The position is kept in
			// plain pixels, and PaintMultiplier passes it straight to DrawString.
			_data = new int[2];
			_data[0] = params[0];
			_data[1] = params[1];
			_posX = posX;
			_posY = posY;
			break;
			case TYPE_MG_SCORE_POINTS:
			// Layout: value, palette, elapsed ticks, lifetime, and pixels risen per tick.
			_data = new int[5];
			_data[TYPE_SCORE_POINTS_NUMBER] = params[0];	
			_data[TYPE_SCORE_POINTS_STRING] = params[1];
			_data[2] = 0;
			_data[3] = params[2];
			_data[4] = params[3];
			
			// UpdateStringSize writes the text width to ASprite._text_w, and the position is
			// clamped so centred text stays on screen. With SCR_W 240, x 230 and width 40, 230 +
			// 20 >= 240 moves x to 220.
			_sprite.UpdateStringSize("+" + _data[0]);
			if(((_posX >> 8) + ASprite._text_w / 2) >= DEF.SCR_W)
			{
				_posX = DEF.SCR_W - ASprite._text_w /2;
				_posX = _posX << 8;
			}
			
			// Left-edge clamp. The clamped value is rebuilt in pixels and then shifted back to
			// fixed point.
			if( (_posX  >> 8) - ASprite._text_w / 2  <= 0 )
			{
				_posX = ASprite._text_w /2;
				_posX = _posX << 8;
			}
			break;
			case TYPE_SCORE_POINTS:
			_data = new int[4];
			_data[TYPE_SCORE_POINTS_NUMBER] = params[0];	
			_data[TYPE_SCORE_POINTS_STRING] = params[1];
			_data[2] = 0;
			// When _data[3] is 0, "+value" is shown; otherwise _data[0] is a string id for
			// Game.GetString.
			_data[3] = params[2];
			if(_data[3] == 0)
				_sprite.UpdateStringSize("+" + _data[0]);
			else
				_sprite.UpdateStringSize(Game.GetString(_data[0]));
			if( (_posX  >> 8) + ASprite._text_w / 2  >= DEF.SCR_W )
			{
				_posX = DEF.SCR_W - ASprite._text_w/2;
				_posX = _posX << 8;
			}
			
			if( (_posX  >> 8) - ASprite._text_w / 2  <= 0 )
			{
				_posX = ASprite._text_w/2;
				_posX = _posX << 8;
			}			
			break;
			case TYPE_TIME_ATTACK_SCORE_POINTS:
			_data = new int[6];
			_data[TYPE_SCORE_POINTS_NUMBER] = params[0];	
			_data[TYPE_SCORE_POINTS_STRING] = params[1];
			_data[2] = 0;
			_data[3] = params[2];
			// The destination is converted to fixed point so it can be compared with the start in
			// the same units.
			int in_desX = ((params[3])<<8);
			int in_desY = ((params[4])<<8);
			_sprite.UpdateStringSize("+" + _data[0]);
			if( (_posX  >> 8) + ASprite._text_w / 2  >= DEF.SCR_W )
			{
				_posX = DEF.SCR_W - ASprite._text_w/2;
				_posX = _posX << 8;
			}
			
			if( (_posX  >> 8) - ASprite._text_w / 2  <= 0 )
			{
				_posX = ASprite._text_w/2;
				_posX = _posX << 8;
			}	
			// Step per tick so the text covers the distance in _data[3] ticks; it is measured from
			// the unclamped posX. From x 100 to x 40 over 10 ticks, the step is -60 * 256 / 10 =
			// -1536, which is -6 pixels.
			_data[4] = ((in_desX - (posX << 8)) / _data[3]);
			_data[5] = ((in_desY - (posY << 8)) / _data[3]);
			break;
			case TYPE_STRING:
				// Layout: 0 is the number, 1 and 5 are passed to DrawBlinkString, 2 is a string
				// id, 4 is the lifetime countdown, and 6 is the blink switch.
				_data = new int[7];
				_data[TYPE_STRING_NO_EXPLOSION] = params[0];
				_data[TYPE_STRING_EXPLOSION] = params[1];
				
				_data[2] = params[2];
				_data[4] = params[3];
				_data[5] = params[4];
				_data[6] = params[5];

				_sprite.UpdateStringSize("+" + _data[0]);
				if(((_posX >> 8) + ASprite._text_w / 2) >= DEF.SCR_W)
				{
					_posX = DEF.SCR_W - ASprite._text_w /2;
					_posX = _posX << 8;
				}
				
				if( (_posX  >> 8) - ASprite._text_w / 2  <= 0 )
				{
					_posX = ASprite._text_w /2;
					_posX = _posX << 8;
				}
				
				// The blink state is set up once, at creation, only for blinking strings.
				if( _data[6] != 0)
					Game.InitDrawBlinkString();
				
				break;
			default:
				break;
		}
	}
	
	/**
	 * Instancing a particle system whose particles move towards a target
	 * @param	tx:int - The target position on the X axis
	 * @param	ty:int - The target position on the Y axis
	 */
	ASpriteInstance(int numParticles, ASprite sprite, int[] params, int posX, int posY, int tx, int ty)
	{
		this(sprite, posX, posY, null);
		
		_type = TYPE_PARTICLE_SYSTEM;
		SetAnim(params[0]);
		_pal = 0;
		if (params.length == 2) {
			_pal = params[1];
		}
		
		_data = new int[PS_DATA_LENGTH + numParticles * VALUES_PER_PARTICLE];
		// Type 2 moves in straight lines, with no drag or gravity, and ends by time rather than by
		// particles dying.
		_data[PS_TYPE] = 2;
		_data[PS_PARTICLES] = numParticles;
		// Here PS_ACTIVES is an update countdown, not a particle count.
		_data[PS_ACTIVES] = NUM_FRAMES_ASCENDING_PARTICLES;
		
		int frameSize = _sprite.GetAFrames(_nCrtAnim) - 1;
		
		for (int i = 0; i < numParticles; ++i) {
			int dataStart = PS_DATA_LENGTH + VALUES_PER_PARTICLE * i;
			// Each particle starts at the origin offset by -24 + Game.random(48) on each axis.
			_data[dataStart + PARTICLE_X] = ((posX - 24 + Game.random(48)) << 8) ;
			_data[dataStart + PARTICLE_Y] = ((posY - 24 + Game.random(48)) << 8) ;
			// One tenth of the offset to the target per update, matching the 10-update lifetime; a
			// 100-pixel gap gives 25600 / 10 = 2560, which is 10 pixels per update. If the target
			// equals the origin, the velocity is zero and the particle is treated as dead.
			int vx = ((tx - posX) << 8) / 10;
			int vy = ((ty - posY) << 8) / 10;
			_data[dataStart + PARTICLE_VX] = vx;
			_data[dataStart + PARTICLE_VY] = vy;

			_data[dataStart + PARTICLE_TIME] = Game.random(frameSize + 1);
		}
	}
	
	/**
	 * Instance an animation sprite.
	 * @param	posX	The position of the sprite on the X axis.
	 * @param	posY	The position of the sprite on the Y axis.
	 * @param	parent	The instance this position is relative to.
	 * 
	 */
	ASpriteInstance(ASprite sprite, int posX, int posY, ASpriteInstance parent)
	{
		// Positions are stored with 8 fractional bits; pixel 100 becomes 25600.
		_posX = ((posX)<<8);
		_posY = ((posY)<<8);
		
		_sprite = sprite;		
		_rect = new int[4];		
		_parent = parent;		
	}
	
	/**
	 * Inclusive bounds on all four edges of {left, top, right, bottom}.
	 */
	static boolean IsPointInRect(int x, int y, final int[] rect)
	{
		if (x < rect[0]) return false;
		if (x > rect[2]) return false;
		if (y < rect[1]) return false;
		if (y > rect[3]) return false;
		return true;
	}
	
	/**
	 * Adds up the positions of the whole parent chain, then draws an animation frame when
	 * _nCrtTime >= 0, otherwise a module when _nCrtAnim >= 0, otherwise a frame when _nCrtAFrame
	 * >= 0.
	 */
	private void PaintSprite(javax_microedition_lcdui_Graphics g)
	{
		if (_sprite != null)
		{
			int posX = _posX, posY = _posY;			
			for( ASpriteInstance prnt = _parent; prnt != null; prnt = prnt._parent )
			{
				posX += prnt._posX;
				posY += prnt._posY;
			}
			int px = DEF.SV_X + ZOOM_IN_FIXED_X(posX );
			int py = DEF.SV_Y + ZOOM_IN_FIXED_Y(posY );
			
			if( _nCrtTime >= 0 )
				_sprite.PaintAFrame(g, _nCrtAnim, _nCrtAFrame, px, py, (_flags & ~FLAG_LOOP_FOREVER), 0, 0);
			else if (_nCrtAnim >= 0)
				_sprite.PaintModule(g, _nCrtAnim, px, py, (_flags & ~FLAG_LOOP_FOREVER));
			else if( _nCrtAFrame >= 0 )
				_sprite.PaintFrame(g, _nCrtAFrame, px, py, (_flags & ~FLAG_LOOP_FOREVER), 0, 0);
		}
	}
	
	/**
	 * The fraction is dropped before scaling. With 25600 and a zoom of 3/2, the result is 100 * 3
	 * / 2 = 150.
	 */
	static int ZOOM_IN_FIXED_X(int x)
	{
		x = (x >> 8);
		return x * DEF.ZOOM_X / DEF.ZOOM_X_DIV;
	}
	
	static int ZOOM_IN_FIXED_Y(int y)
	{
		y = (y >> 8);
		return y * DEF.ZOOM_Y / DEF.ZOOM_Y_DIV;
	}
	
	/**
	 * Removes the previous offset before adding the current frame's offset, so offsets never pile
	 * up. The frame entry is read at (start + frame) * 5, and the offset is scaled by the zoom and
	 * mirrored by flag bits 1 and 2.
	 */
	void ApplyAnimOff()
	{
		_posX -= _pos_ox;
		_posY -= _pos_oy;
		
		final int off = (_sprite._anims_af_start[_nCrtAnim] + _nCrtAFrame) * 5;
		_pos_ox = ((_sprite._aframes_ox[off] << 8) * DEF.ZOOM_X / DEF.ZOOM_X_DIV);
		// horizontal mirror
		if ((_flags & 1) != 0)
			_pos_ox = -_pos_ox;
		_pos_oy = ((_sprite._aframes_oy[off] << 8) * DEF.ZOOM_Y / DEF.ZOOM_Y_DIV);
		// vertical mirror
		if ((_flags & 2) != 0)
			_pos_oy = -_pos_oy;
		
		_posX += _pos_ox;
		_posY += _pos_oy;
	}
	
	int GetAnim()
	{
		return _nCrtAnim;
	}
	
	/**
	 * Fills and returns the shared _rect, choosing between animation frame, module and frame the
	 * same way PaintSprite does.
	 */
	int[] GetRect()
	{
		if (_rect == null)
			_rect = new int[4];
		
			
		if (_sprite != null)	
		{
			if( _nCrtTime >= 0 )
				_sprite.GetAFrameRect(_rect, _nCrtAnim, _nCrtAFrame, (_posX >> 8), (_posY >> 8), _flags & ~FLAG_LOOP_FOREVER, 0, 0);
			else if (_nCrtAnim >= 0)
				_sprite.GetModuleRect(_rect, _nCrtAnim, _posX, _posY, _flags & ~FLAG_LOOP_FOREVER);
			else if( _nCrtAFrame >= 0 )
				_sprite.GetFrameRect(_rect, _nCrtAFrame, _posX, _posY, _flags & ~FLAG_LOOP_FOREVER, 0, 0);
		}
		
		return _rect;
	}
	
	/**
	 * True only on the last frame, when that frame's duration is 0 (it holds) or when the tick
	 * counter sits at duration - 1, for example 3 of 4.
	 */
	boolean IsAnimEnded()
	{
		boolean e = false;
		if (_nCrtAFrame != _sprite.GetAFrames(_nCrtAnim) - 1)
			e = false;
		else
		{
			int time = _sprite.GetAFrameTime(_nCrtAnim, _nCrtAFrame);
			e = ((time == 0) || _nCrtTime == (time - 1));
		}
		return e;
	}
	
	boolean IsAnimOnStart()
	{
		return _nCrtAFrame == 0 && _nCrtTime == 0;
	}
	
	boolean IsAnimSet(int anim)
	{
		return (_nCrtAnim == anim);
	}
	
	boolean IsOnScreen(int screenBits)
	{
		return (_vis & screenBits) != 0;
	}
	
	
	/**
	 * Bit 16 lies above the bits used as draw flags, so it is masked off before every sprite call.
	 */
	static final int FLAG_LOOP_FOREVER = 65536;
	
	
	/**
	 * Shifts the rectangle by the parent chain's offset. Left and top are then reduced by the
	 * screen size shifted left by 8 bits. Visible means left and top end up negative while right
	 * and bottom are non-negative. The value 15 sets all four bits, so IsOnScreen is true for any
	 * non-zero mask.
	 */
	void OnScreenTest()
	{
		int posX = 0, posY = 0;
		for( ASpriteInstance prnt = _parent; prnt != null; prnt = prnt._parent )
		{
			posX += prnt._posX;
			posY += prnt._posY;
		}
		_rect = GetRect();
		_rect[0] += posX + (-(DEF.SCR_W << 8));
		_rect[1] += posY + (-(DEF.SCR_H << 8));
		_rect[2] = posX + _rect[2];
		_rect[3] = posY + _rect[3];
		_vis = 0;
		if (_rect[0] < 0 && _rect[2] >= 0 && _rect[1] < 0 && _rect[3] >= 0)
			_vis = 15;
	}
	
	void Paint(javax_microedition_lcdui_Graphics g)
	{
		if (_nInitialDelay > 0)
			return;		
		
		switch (_type) {
			case TYPE_ANIM: PaintAnim(g);
							break;
			case TYPE_BIG_LETTER: PaintBigLetter(g);
								  break;				
			case TYPE_MG_SCORE_POINTS:
									  PaintMGScore(g);
									  break;
			case TYPE_MULTIPLIER:
									 PaintMultiplier(g);
									 break;									  
			case TYPE_PARTICLE_SYSTEM: PaintPS(g);
									   break;
			case TYPE_SCORE_POINTS: PaintScore(g);
									break;
			case TYPE_TIME_ATTACK_SCORE_POINTS:
											   PaintTimeAttackScore(g);
											  break;
			case TYPE_STRING:
					 PaintString(g);
					 break;
			default:
			
			break;
		}
	}
	
	/**
	 * The palette change is temporary and the previous palette is restored, because the sprite may
	 * be shared with other instances.
	 */
	void PaintAnim(javax_microedition_lcdui_Graphics g)
	{
		int prevPal = -1;
		if( _data != null )
		{
			prevPal = _sprite.GetCurrentPalette();
			_sprite.SetCurrentPalette(_data[0]);
		}
		PaintSprite(g);
		
		if( _data != null )
		{
			_sprite.SetCurrentPalette(prevPal);
		}
	}
	
	/**
	 * During the explosion countdown, or once the letter has arrived, the frame flips between base
	 * and base + 5 on even counts. The letter is drawn at pixel position without zoom.
	 */
	void PaintBigLetter(javax_microedition_lcdui_Graphics g)
	{
		 int frameStart = _data[2];
		 // exploding letter
		 if( _data[3] > 0 )
		 {
			 if( _data[3] % 2 == 0 )
				 frameStart += 5;
		 }
		 else
		 {
			 if( _data[7] == 0 )
			 {
				 if( _data[4] % 2 == 0)
					frameStart += 5;
			 }
		 }
		 _sprite.PaintFrame(g, frameStart, _posX >> 8, _posY >> 8, 0, 0, 0);
	}
	
	void PaintMGScore(javax_microedition_lcdui_Graphics g)
	{
		int px = DEF.SV_X + ZOOM_IN_FIXED_X(_posX );
		int py = DEF.SV_Y + ZOOM_IN_FIXED_Y(_posY );
		
		int prevPallete = _sprite.GetCurrentPalette();
		_sprite.SetCurrentPalette(_data[TYPE_SCORE_POINTS_STRING]);
		// Negative numbers already carry their own sign, so only positive values get a "+".
		if (_data[TYPE_SCORE_POINTS_NUMBER] > 0) {
			_sprite.DrawString(g, "+" + Integer.toString(_data[TYPE_SCORE_POINTS_NUMBER]), px, py, 3);
		}
		else {
			_sprite.DrawString(g, 	Integer.toString(_data[TYPE_SCORE_POINTS_NUMBER]), px, py, 3);		
		}
		_sprite.SetCurrentPalette(prevPallete);
	}
	
	void PaintMultiplier(javax_microedition_lcdui_Graphics g)
	{
		// The palette alternates between 0 and 1 as the countdown changes parity, which makes the
		// text flash.
		_sprite.SetCurrentPalette(_data[1] % 2);
		
		_sprite.DrawString(g, "x" + _data[0], _posX, _posY, 3);
	}
	
	/**
	 * Reuses this instance's _posX, _posY and _nCrtAFrame as a cursor for each particle in turn,
	 * so after painting they hold the last particle drawn. Frames advance here, not in UpdatePS:
	 * type 0 counts up and then stays on the last frame, while the other types wrap back to 0.
	 */
	void PaintPS(javax_microedition_lcdui_Graphics g)
	{
		int type = _data[PS_TYPE];
		int numParticles = _data[PS_PARTICLES];
		int frameSize = _sprite.GetAFrames(_nCrtAnim) - 1;
		for (int i = 0; i < numParticles; ++i) {
			int dataStart = PS_DATA_LENGTH + VALUES_PER_PARTICLE * i;
			int vx = _data[dataStart + PARTICLE_VX];
			int vy = _data[dataStart + PARTICLE_VY];
			
			// particle is ended
			if (vx == 0 && vy == 0)
				continue;
			int x = _data[dataStart + PARTICLE_X];
			int y = _data[dataStart + PARTICLE_Y];
			_posX = x;
			_posY = y;
			if (type == 0) {
				// advance once and stay on the last frame
				_nCrtAFrame = _data[dataStart + PARTICLE_TIME];
				_data[dataStart + PARTICLE_TIME] = (_data[dataStart + PARTICLE_TIME] + 1);
				
				if (_nCrtAFrame > frameSize) {
					_nCrtAFrame = frameSize;
				}
			}
			else {
				_nCrtAFrame = _data[dataStart + PARTICLE_TIME];				
				_nCrtAFrame = (_nCrtAFrame + 1);
				if (_nCrtAFrame > frameSize) {
					_nCrtAFrame = 0;
				}
				_data[dataStart + PARTICLE_TIME] = _nCrtAFrame;
			}			
			int prevPal = _sprite.GetCurrentPalette();
			_sprite.SetCurrentPalette(_pal);
			PaintSprite(g);
			_sprite.SetCurrentPalette(prevPal);
			
		}
	}
	
	void PaintScore(javax_microedition_lcdui_Graphics g)
	{
		int px = DEF.SV_X + ZOOM_IN_FIXED_X(_posX );
		int py = DEF.SV_Y + ZOOM_IN_FIXED_Y(_posY );
		
		int prevPallete = _sprite.GetCurrentPalette();
		_sprite.SetCurrentPalette(_data[TYPE_SCORE_POINTS_STRING]);
		if( _data[3] == 0 )
			_sprite.DrawString(g, "+" + _data[0], px, py, 3);
		else
		{
			_sprite.DrawString(g, Game.GetString(_data[0]), px, py, 3);
		}
		_sprite.SetCurrentPalette(prevPallete);
	}
	
	void PaintString(javax_microedition_lcdui_Graphics g)
	{
		int px = DEF.SV_X + ZOOM_IN_FIXED_X(_posX );
		int py = DEF.SV_Y + ZOOM_IN_FIXED_Y(_posY );
		
		int prevPallete = _sprite.GetCurrentPalette();
		_sprite.SetCurrentPalette(_data[TYPE_SCORE_POINTS_STRING]);
		// The blinking form is drawn without the trailing "$" that the plain form appends.
		boolean blink = (_data[6] != 0 ? true : false);
		String text = Game.GetString(_data[2]) + " " + _data[0];
		if( blink == false)
		_sprite.DrawString(g, Game.GetString(_data[2]) + " " + _data[0] + "$", px, py, 3);
		else
			Game.DrawBlinkString(g, _sprite, text, px, py, _data[1], _data[5], 2, true);
		
		_sprite.SetCurrentPalette(prevPallete);
	}
	
	void PaintTimeAttackScore(javax_microedition_lcdui_Graphics g)
	{
		int px = DEF.SV_X + ZOOM_IN_FIXED_X(_posX );
		int py = DEF.SV_Y + ZOOM_IN_FIXED_Y(_posY );
		
		int prevPallete = _sprite.GetCurrentPalette();
		_sprite.SetCurrentPalette(_data[TYPE_SCORE_POINTS_STRING]);
		_sprite.DrawString(g, "+" + _data[0], px, py, 3);
		_sprite.SetCurrentPalette(prevPallete);
	}
	
	/**
	 * An out-of-range animation is ignored and the current state is kept.
	 */
	void SetAnim(int anim)
	{
		if (anim >= 0 && anim < _sprite._anims_naf.length)
		{
			_nCrtAnim = anim;
			_nCrtAFrame = 0;
			_nCrtTime = 0;
			_pos_ox = 0;
			_pos_oy = 0;
		}
	}
	
	void SetInitialDelay(int dl)
	{
		_nInitialDelay = dl;
	}
	
	/**
	 * The delay uses up whole ticks. An instance that becomes TYPE_UNUSED is unmonitored in the
	 * same tick.
	 */
	void Update()
	{
		if (_nInitialDelay > 0) {
			_nInitialDelay--;
			return;
		}
		
		switch (_type) {
			case TYPE_ANIM: UpdateAnim();
							break;
			case TYPE_BIG_LETTER: UpdateBigLetter();
								  break;				
			case TYPE_MG_SCORE_POINTS:
									  UpdateMGScore();
									  break;
									  case TYPE_MULTIPLIER:
									 UpdateMultiplier();
									 break;								   
			case TYPE_PARTICLE_SYSTEM: UpdatePS();
									   break;
			case TYPE_SCORE_POINTS: UpdateScore();
									 break;
			case TYPE_TIME_ATTACK_SCORE_POINTS:
											  UpdateTimeAttackScore();
											  break;
			case TYPE_STRING:
					 UpdateString();
					 break;
			default:
			
			break;
		}
		
		if( _type == TYPE_UNUSED ) {
			Game.UnmonitorOverlay(this);
		}
	}
	
	void UpdateAnim()
	{
		if (IsAnimEnded() && (_flags & FLAG_LOOP_FOREVER) == 0)
			_type = TYPE_UNUSED;
		else
			UpdateSpriteAnim();
	}
	
	/**
	 * An exploding letter unmonitors itself when its countdown reaches 0, without setting
	 * TYPE_UNUSED. Otherwise it moves for six steps, then holds for _data[4] ticks, then ends.
	 */
	void UpdateBigLetter()
	{	
		if( _data[3] > 0 )
		{
			_data[3]--;
			if( _data[3] == 0 )
			{
				Game.UnmonitorOverlay(this);
			}
		}
		else
		{
			if( _data[7] > 0 )
			{
				_posX += _data[5];
				_posY += _data[6];
				_data[7]--;
				if( _data[7] == 0 )
				{
					// Snapping to the target removes the division remainder. Over 61 pixels the
					// step is 15616 / 6 = 2602, and six steps fall 4 units short.
					_posX = _data[0];
					_posY = _data[1];
				}
			}
			else
			{
				if( _data[4] > 0 )
				{
					_data[4]--;
				}
				else
				{
					_type = TYPE_UNUSED;
				}
			}
		}
	}
	
	/**
	 * Rises _data[4] pixels per tick. Because the test is >, the text lasts _data[3] + 1 ticks.
	 */
	void UpdateMGScore()
	{
		_data[2] += 1;
		_posY -= (_data[4] << 8);
		if( _data[2] > _data[3] )
		{	
			_type = TYPE_UNUSED;
		}
	}
	
	/**
	 * Ends on the tick after the countdown reaches 0.
	 */
	void UpdateMultiplier()
	{
		if( _data[1] > 0 )
			_data[1] -= 1;
		else
			_type = TYPE_UNUSED;
	}
	
	/**
	 * Moves each live particle, applies drag (type 0) or gravity (type 1), and kills type 0 and
	 * type 1 particles that leave the screen or slow below PS_GRAVITY on both axes. A dead
	 * particle is marked by a zero velocity.
	 */
	void UpdatePS()
	{
		int type = _data[PS_TYPE];
		int numParticles = _data[PS_PARTICLES];
		
		for (int i = 0; i < numParticles; ++i) {
			int dataStart = PS_DATA_LENGTH + VALUES_PER_PARTICLE * i;
			int vx = _data[dataStart + PARTICLE_VX];
			int vy = _data[dataStart + PARTICLE_VY];
			
			// particle is ended
			if (vx == 0 && vy == 0)
				continue;
			
			int x = _data[dataStart + PARTICLE_X];
			int y = _data[dataStart + PARTICLE_Y];
			
			int newX = 0, newY = 0;
			if( type == 0 || type == 2 )
			{
				newX = x + vx;
				newY = y + vy;
			}
			else
			{
				newX = x + vx;
				// Adds half a tick of gravity, so the step uses the average of the velocity before
				// and after this tick.
				newY = y + (vy + PS_GRAVITY / 2);
			}
			
			_data[dataStart + PARTICLE_X] = newX;
			_data[dataStart + PARTICLE_Y] = newY;

				// slow down or add gravity
				if (type == 0) {
					// Keeps 7/8 of the speed each update: 4096 becomes 3584. Shifting a negative
					// value rounds toward negative infinity.
					vx = vx * 7 >> 3;
					vy = vy * 7 >> 3;
				}
				else if (type == 1) {
					vy += PS_GRAVITY;
				}		
			
				// if particle is not in the screen anymore or is under the gravity limit, kill it
			if( type != 2 )
			{
				// For type 1, the slow-speed test can also end a particle near the top of its arc,
				// when both components are small.
				if (newX < 0 || newX > (DEF.SCR_W << 8) || newY < 0 || newY > (DEF.SCR_H << 8) || (vx > -PS_GRAVITY && vx < PS_GRAVITY && vy > -PS_GRAVITY && vy < PS_GRAVITY)) {
						_data[PS_ACTIVES] -= 1;
					vx = 0;
					vy = 0;
				}
			}

			_data[dataStart + PARTICLE_VX] = vx;
			_data[dataStart + PARTICLE_VY] = vy;
		}
		// The type-2 lifetime drops by one per update, whatever its particles are doing.
		if (type == 2) {
			_data[PS_ACTIVES] -= 1;
		}
		
		if( _data[PS_ACTIVES] == 0 )
		{
			// particle system is finished
			_type = TYPE_UNUSED;
		}
	}
	
	/**
	 * Rises 2 pixels per tick and ends after 11 updates.
	 */
	void UpdateScore()
	{
		_data[2] += 1;
		_posY -= 2 << 8;
		
		if( _data[2] > NUM_FRAMES_ASCENDING_PARTICLES )
		{
			_type = TYPE_UNUSED;
		}
	}
	
	/**
	 * A frame duration of 0 holds the frame. With a duration of 3, the counter reaches 1 and 2 and
	 * then advances on 3. Wrapping to frame 0 also clears the stored offset.
	 */
	void UpdateSpriteAnim()
	{		
		if (_sprite != null && _nCrtTime >= 0)
		{
			int time = _sprite.GetAFrameTime(_nCrtAnim, _nCrtAFrame);
			
			if (time != 0)
			{
				_nCrtTime++;
				if (time <= _nCrtTime)
				{			
					_nCrtTime = 0;
					_nCrtAFrame++;
					if (_nCrtAFrame >= _sprite.GetAFrames(_nCrtAnim))
					{
						_nCrtAFrame = 0;
						_pos_ox = 0;
						_pos_oy = 0;
					}
				}
			}
		}
	}
	
	/**
	 * Counts down the lifetime and ends exactly when it reaches 0.
	 */
	void UpdateString()
	{
		_data[4] -= 1;
		if( _data[4]  == 0 )
		{
			_type = TYPE_UNUSED;
		}
		else
		{
			return;
		}
	}
	
	/**
	 * Moves toward the destination, and once the lifetime has passed adds the value to
	 * Game._score. It either replaces Game.m_lastMoveScore, when b_resetLastMoveScore is set, or
	 * adds to it.
	 */
	void UpdateTimeAttackScore()
	{
		_data[2] += 1;
		_posX += _data[4];
		_posY += _data[5];
		
		if( _data[2] > _data[3] )
		{
			int score = Game._score;
			score += _data[TYPE_SCORE_POINTS_NUMBER];
			Game._score = score;
			int lastScore = 0;
			if(Game.b_resetLastMoveScore == true)
			{
				
				lastScore = _data[TYPE_SCORE_POINTS_NUMBER];
				Game.m_lastMoveScore = lastScore;
			}
			else
			{
				lastScore = Game.m_lastMoveScore;
				lastScore += _data[TYPE_SCORE_POINTS_NUMBER];
				Game.m_lastMoveScore = lastScore;
			}
			_type = TYPE_UNUSED;
		}
	}
}
