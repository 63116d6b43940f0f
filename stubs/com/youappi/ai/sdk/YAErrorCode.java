/*
 * Stand-in for the YouAppi SDK's error codes (com.youappi.ai.sdk.YAErrorCode).
 */
package com.youappi.ai.sdk;

public enum YAErrorCode {
	NOT_INITIALIZED,
	AD_NOT_READY
}
