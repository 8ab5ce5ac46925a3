// Stands in for JetpackMvvm's navigation helpers: nav() for a Fragment and for a View, and navigateAction.
package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.Fragment

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

fun View.nav(): NavController = Navigation.findNavController(this)

fun NavController.navigateAction(resId: Int, bundle: Bundle? = null) = navigate(resId, bundle)
