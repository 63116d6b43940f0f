/*
 * Stand-in for the AerServ ad SDK (com.aerserv.sdk.model.vast.Wrapper): the impression URIs it is given.
 */
package com.aerserv.sdk.model.vast;

import java.util.List;

public class Wrapper {
    private final List<String> impressionUris;

    public Wrapper(List<String> impressionUris) {
        this.impressionUris = impressionUris;
    }

    public List<String> getImpressionUris() {
        return impressionUris;
    }
}
