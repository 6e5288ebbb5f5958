package com.ai.wisdomfn.main.utils;

/**
 * A way of encrypting and decrypting data, used through UseCryptoStrategy.
 */
public interface SecrecyStrategy {
    byte[] encrypt() throws CryptoException;

    byte[] decrypt() throws CryptoException;
}
