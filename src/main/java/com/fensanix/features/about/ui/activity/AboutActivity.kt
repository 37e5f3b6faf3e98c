/*
 * The about screen's activity, with no behaviour beyond AppCompatActivity.
 */
package com.fensanix.features.about.ui.activity

import androidx.appcompat.app.AppCompatActivity

class AboutActivity : AppCompatActivity()
