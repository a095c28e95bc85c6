/*
 * Hashes a string or a file's contents with a MessageDigest whose algorithm name is decrypted at
 * runtime, and turns the digest into text. MD5Encode passes the string's bytes to the digest, then
 * byteArrayToHexString and byteToHexString map each byte to two entries of the hexDigits table.
 * getMd5ByFile memory-maps the whole file and formats the digest with String.format. Exceptions
 * are caught and printed rather than thrown.
 */
package com.obraren.sceneadsdk.base.utils.device;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

import unnamed.StringDecryptor;

/**
 * MD5工具
 */
public class Md5Utils {
	/**
	 * Sixteen entries indexed by the value of a four-bit half of a byte, so position matters:
	 * entry k is what byteToHexString emits for the value k.
	 */
	private static final String[] hexDigits = { StringDecryptor.decrypt("AQ==")
			, StringDecryptor.decrypt("AA==")
			, StringDecryptor.decrypt("Aw==")
			, StringDecryptor.decrypt("Ag==")
			, StringDecryptor.decrypt("BQ==")
			, StringDecryptor.decrypt("BA==")
			, StringDecryptor.decrypt("Bw==")
			, StringDecryptor.decrypt("Bg==")
			, StringDecryptor.decrypt("CQ==")
			, StringDecryptor.decrypt("CA==")
			, StringDecryptor.decrypt("UA==")
			, StringDecryptor.decrypt("Uw==")
			, StringDecryptor.decrypt("Ug==")
			, StringDecryptor.decrypt("VQ==")
			, StringDecryptor.decrypt("VA==")
			, StringDecryptor.decrypt("Vw==")
	};



	/**
	 * 计算字符串的摘要并以十六进制字符串返回，失败时返回null
	 */
	public static String MD5Encode(String origin) {
		String resultString = null;

		try {
			// The copy is assigned before the digest lookup, so if getInstance or digest throws,
			// the caller gets this copy of the input, not null; only a null origin, which throws
			// here, yields null.
			resultString = new String(origin);
			MessageDigest md = MessageDigest.getInstance(StringDecryptor.decrypt("fHUE"));
			// getBytes() with no charset uses the platform default, so non-ASCII text can give
			// different digests on devices with different defaults.
			resultString = byteArrayToHexString(md.digest(resultString
					.getBytes()));


		} catch (Exception e) {
			e.printStackTrace();
		}
		if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
		return resultString;
	}

	/**
	 * Emits two table entries per byte in array order, so a 16-byte digest gives 32 entries; an
	 * empty array gives an empty string.
	 */
	public static String byteArrayToHexString(byte[] b) {
		StringBuffer resultSb = new StringBuffer();
		for (int i = 0; i < b.length; i++)
			resultSb.append(byteToHexString(b[i]));


		String result = resultSb.toString();
        int counter = 0;
        while (counter < 10) {
            counter ++;
        }
        return result;
	}

	private static String byteToHexString(byte b) {
		// Java bytes are signed, so negatives are shifted up by 256 into 128..255; for example
		// byte -16 becomes 240, giving d1 = 15 and d2 = 0.
		int n = b;
		if (n < 0)
			n = 256 + n;
		int d1 = n / 16;
		int d2 = n % 16;

		String hex = hexDigits[d1] + hexDigits[d2];
		int quotient = Math.floorDiv(12, 10);
        if (quotient < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return hex;
	}

	/**
	 * 获取文件MD5值
	 */
	public static String getMd5ByFile(File file) {
		String value = null;
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			// Maps the file read-only from offset 0 to its current length; a missing file makes
			// the constructor throw, and the method then returns null.
			MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0,
					file.length());
			MessageDigest md5 = MessageDigest.getInstance(StringDecryptor.decrypt("fHUE"));
			md5.update(byteBuffer);
			// Signum 1 keeps the digest positive, and the format pads leading zeros, so this is
			// always 32 characters, like MD5Encode.
			BigInteger bi = new BigInteger(1, md5.digest());
			value = String.format("%032x", bi);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing in finally releases the stream on both the success and the failure path.
			if (null != in) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
		return value;
	}
}
