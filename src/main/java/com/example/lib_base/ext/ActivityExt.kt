/*
 * Declares an empty class with no members in the ext package.
 */
package com.example.lib_base.ext

class ActivityExt
