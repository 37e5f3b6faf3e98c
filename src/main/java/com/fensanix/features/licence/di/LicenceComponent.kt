/*
 * Declares an empty interface for the licence feature, with no members.
 */
package com.fensanix.features.licence.di

interface LicenceComponent
