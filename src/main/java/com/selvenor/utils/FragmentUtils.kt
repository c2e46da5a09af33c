/*
 * Fragment switching helpers for an activity or a parent fragment's child manager. loadFragments
 * adds the given fragments to a container in one transaction and leaves only one visible; the
 * showHide, show and hide functions then switch which one is visible without removing any. Every
 * transaction commits with state loss allowed.
 */
package com.selvenor.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Description: Fragment 加载、显示、隐藏
 */

/**
 * 将多个Fragment加入Activity的容器，只显示第showIndex个
 */
fun loadFragments(activity: FragmentActivity, containerId: Int, showIndex: Int, vararg fragments: Fragment) {
    loadFragments(activity.supportFragmentManager, containerId, showIndex, fragments)
}

/**
 * 将多个Fragment加入父Fragment的容器，只显示第showIndex个
 */
fun loadFragments(parent: Fragment, containerId: Int, showIndex: Int, vararg fragments: Fragment) {
    loadFragments(parent.childFragmentManager, containerId, showIndex, fragments)
}

/**
 * The extension compiles to the same JVM signature as the parent-taking overload, so it needs its
 * own JVM name.
 */
@JvmName("loadChildFragments")
fun Fragment.loadFragments(containerId: Int, showIndex: Int, vararg fragments: Fragment) {
    loadFragments(childFragmentManager, containerId, showIndex, fragments)
}

/**
 * With three fragments and showIndex 1, each not-yet-added fragment is added, the second is shown
 * and the other two hidden; an index outside the array hides all of them.
 */
private fun loadFragments(manager: FragmentManager, containerId: Int, showIndex: Int, fragments: Array<out Fragment>) {
    val transaction = manager.beginTransaction()
    fragments.forEachIndexed { index, fragment ->
        if (!fragment.isAdded) transaction.add(containerId, fragment)
        if (index == showIndex) transaction.show(fragment) else transaction.hide(fragment)
    }
    // Commits even after state is saved, so calls late in the lifecycle do not throw, though the
    // change can be lost on restore.
    transaction.commitAllowingStateLoss()
}

/**
 * 加载父Fragment的根Fragment
 */
fun Fragment.loadRootFragment(containerId: Int, fragment: Fragment) {
    // Skips fragments already added, so repeated calls do not add the same instance twice.
    if (fragment.isAdded) return
    childFragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss()
}

/**
 * 显示Activity中的fragment，隐藏其他的
 */
fun showHideFragment(activity: FragmentActivity, fragment: Fragment) {
    val transaction = activity.supportFragmentManager.beginTransaction()
    // Hides every fragment in the activity's manager, including headless ones, except the target.
    for (item in activity.supportFragmentManager.fragments) {
        if (item !== fragment) transaction.hide(item)
    }
    transaction.show(fragment).commitAllowingStateLoss()
}

/**
 * 显示父Fragment中的show，隐藏fragments中其他的
 */
fun showHideFragments(parent: Fragment, show: Fragment, vararg fragments: Fragment) {
    val transaction = parent.childFragmentManager.beginTransaction()
    for (item in fragments) {
        if (item !== show) transaction.hide(item)
    }
    // The shown fragment must already be in the parent's child manager; this only changes
    // visibility.
    transaction.show(show).commitAllowingStateLoss()
}

/**
 * 显示本Fragment中的fragment，隐藏targetFragments中其他的（参数需按名称传入）
 */
fun Fragment.showHideFragments(vararg targetFragments: Fragment, fragment: Fragment) {
    // The vararg comes first, so callers must pass the fragment to show by name.
    showHideFragments(this, fragment, *targetFragments)
}

fun showFragment(parent: Fragment, fragment: Fragment) {
    parent.childFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
}

fun hideFragment(parent: Fragment, fragment: Fragment) {
    parent.childFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss()
}
