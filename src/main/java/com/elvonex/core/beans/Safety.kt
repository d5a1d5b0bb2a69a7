/*
 * An empty class with no fields, constructor arguments or members.
 */
package com.elvonex.core.beans

class Safety
