package com.dralatec.traceback.ads;

/**
 * A piece of the remote config, kept as its JSON.
 */
final class SessionInfo extends JsonEntity {
    SessionInfo(ConfigStore owner) {
        setOwner(owner);
    }
}
