/*
 * Runs signing, signature verification, encryption and decryption by handing each call to a
 * strategy object the caller has already set up. It adds no logic of its own and lets
 * CryptoException pass through to the caller.
 */
package com.ai.wisdomfn.main.utils;

/**
 * UseCryptoStrategy
 * 需要在使用的时候传入相关的策略，调用该类的静态方法即可
 * 
 */
public class UseCryptoStrategy {
	/**
	 * 签名
	 */
	public static byte[] createSign(SignStrategy signStrategy)throws CryptoException {
		return signStrategy.createSign();
	}
	/**
	 * 验签
	 */
	public static boolean verifySign(SignStrategy signStrategy) throws CryptoException {
		return signStrategy.verifySign();
	}

	/**
	 * 加密
	 */
	public static byte[] encrypt(SecrecyStrategy secrecyStrategy) throws CryptoException {
		return secrecyStrategy.encrypt();
	}
	/**
	 * 解密
	 */
	public static byte[] decrypt(SecrecyStrategy secrecyStrategy) throws CryptoException {
		return secrecyStrategy.decrypt();
	}

}
