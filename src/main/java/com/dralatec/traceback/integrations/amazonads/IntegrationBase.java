package com.dralatec.traceback.integrations.amazonads;

/**
 * The base of the Amazon ads integration class. Its members are not in this tree, and the
 * integration uses none of them.
 */
abstract class IntegrationBase {
}
