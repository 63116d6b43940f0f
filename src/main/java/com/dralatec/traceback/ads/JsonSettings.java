package com.dralatec.traceback.ads;

/**
 * A piece of the remote config, kept as its JSON: among it the names of the URL parameters that
 * carry an advertised app's package and Amazon id.
 */
final class JsonSettings extends JsonEntity {
    JsonSettings(ConfigStore owner) {
        setOwner(owner);
    }

    String getPackageParam() {
        return getData().optString("packageParam", null);
    }

    String getAmazonIdParam() {
        return getData().optString("amazonIdParam", null);
    }
}
