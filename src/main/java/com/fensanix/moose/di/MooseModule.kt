/*
 * A Dagger module that contributes no bindings.
 */
package com.fensanix.moose.di

import dagger.Module

@Module
class MooseModule
