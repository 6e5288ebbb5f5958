package com.ai.wisdomfn.main.utils;

/**
 * A way of signing data and verifying a signature, used through UseCryptoStrategy.
 */
public interface SignStrategy {
    byte[] createSign() throws CryptoException;

    boolean verifySign() throws CryptoException;
}
