/*
 * Declares an OTP validity check for a code, a key and a target name.
 */
package com.mellavio.idm.core.helper;

public interface OTPService {
	public abstract boolean isOTPValid(String key, String code, String targetName);
}
