package com.dralatec.traceback.ads;

/**
 * A piece of the remote config, kept as its JSON.
 */
final class ConfigSettings extends JsonEntity {
    ConfigSettings(ConfigStore owner) {
        setOwner(owner);
    }
}
