package com.solsatra.android.GLOFTwister;

/**
 * The certificate of a secure connection's server.
 */
public interface javax_microedition_pki_Certificate
{
}
