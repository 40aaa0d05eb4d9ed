/*
 * Read-only view of a secure link: server certificate, cipher suite, and protocol name and
 * version.
 */
package com.solsatra.android.GLOFTwister;

/**
 * Stub implementation of javax.microedition.io.SecurityInfo.
 */
public interface javax_microedition_io_SecurityInfo
{
	public javax_microedition_pki_Certificate getServerCertificate();
	public String getCipherSuite();
	public String getProtocolName();
	public String getProtocolVersion();
}
