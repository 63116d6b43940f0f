package com.xi.adhandler.obj;

/**
 * The user's gender as the Ximad banner request sends it.
 */
public enum Gender {
	MALE("m"), FEMALE("f"), UNKNOWN("");

	private final String mGenderString;

	Gender(String genderString) {
		mGenderString = genderString;
	}

	public String getGenderString() {
		return mGenderString;
	}
}
