package com.dralatec.traceback.ads;

/**
 * A piece of the remote config, kept as its JSON.
 */
final class JsonSettings extends JsonEntity {
    JsonSettings(ConfigStore owner) {
        setOwner(owner);
    }
}
