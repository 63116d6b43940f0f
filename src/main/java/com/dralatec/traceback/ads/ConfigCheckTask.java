/*
 * On sync, posts the owner's main-thread task, then asks ConfigManager whether a decoded name is
 * allowed for the stored key, and restarts the owner's services only when it is not.
 */
package com.dralatec.traceback.ads;

final class ConfigCheckTask implements SyncListener {

    private String key;
    private KeyDecodeTask outer;

    ConfigCheckTask(KeyDecodeTask hub, String arg) {
        super();
        outer = hub;
        key = arg;
    }

    /**
     * Mixed into every decoded char; only its low 16 bits survive the cast to char.
     */
    private static long seedKey = -570646259935668631L;

    @Override
    public final void onSync() {
        outer.owner.postMainThreadTask();
        boolean reloadNeeded = !ConfigManager.getInstance().isAllowed(decodeString("").intern(), key);
        if (reloadNeeded) {
            outer.owner.startServices(true);
        }
    }

    // Decodes an obfuscated string constant; the first char is the XOR key.
    private static String decodeString(String input) {
        char[] chars = input != null ? input.toCharArray() : input.toCharArray();
        char key = chars[0];
        // One char shorter than the input because index 0 holds the key, not text.
        char[] plain = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            int value = (int) chars[i];
            // Multiplication binds first, so with key char 3 the char at index 2 is XORed with 6
            // before seedKey is applied.
            value = value ^ i * key;
            value = (int) (value ^ seedKey);
            plain[i - 1] = (char) value;
        }
        String decoded = new String(plain);
        return decoded;
    }

}
