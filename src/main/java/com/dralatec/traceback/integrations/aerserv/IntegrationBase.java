package com.dralatec.traceback.integrations.aerserv;

/**
 * The base of the AerServ integration class. Its members are not in this tree, and the
 * integration uses none of them.
 */
abstract class IntegrationBase {
}
