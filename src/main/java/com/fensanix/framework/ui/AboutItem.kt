/*
 * Empty class with no members or behaviour of its own.
 */
package com.fensanix.framework.ui

class AboutItem
