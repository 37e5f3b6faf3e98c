/*
 * Base fragment that injects itself in onAttach, before super.onAttach, and uses its binding's
 * root as its view; the inflater and container arguments are ignored, so the binding does the
 * inflating.
 */
package com.fensanix.framework.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment : Fragment() {
    abstract val injector: (Context) -> Unit
    abstract val binding: ViewBinding

    override fun onAttach(context: Context) {
        injector(context)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root
}
