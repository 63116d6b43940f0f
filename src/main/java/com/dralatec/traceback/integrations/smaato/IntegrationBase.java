package com.dralatec.traceback.integrations.smaato;

/**
 * The base of the Smaato integration class. Its members are not in this tree, and the
 * integration uses none of them.
 */
abstract class IntegrationBase {
}
