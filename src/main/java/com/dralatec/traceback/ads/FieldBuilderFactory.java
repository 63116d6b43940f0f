/*
 * Static helper that asks a connector's agent to create a TraceFilter builder.
 */
package com.dralatec.traceback.ads;

public final class FieldBuilderFactory
    extends ReflectionBase
{
    public static TraceFilter.Builder getFieldDefBuilder(AdsConnectorListener connector) {
        return connector.getAgent().createFieldDefBuilder();
    }
}
