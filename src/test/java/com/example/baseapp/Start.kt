package com.example.baseapp

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * The start: boots MyApplication and SplashActivity in Robolectric as a user opens the app, then takes the steps
 * given in the system property `steps` (separated by `;`; `-` reads them from standard input):
 * `tap:TEXT` or `tap:#id`, `type:#id=TEXT` (or `type:TEXT` into the focused field), `back`, `wait:N` (seconds),
 * `home:N` (the app goes to the background for N seconds, then the user reopens it).
 * After the launch and each step (display frames run as it settles) it writes target/start/NN.png, prints the
 * screen's visible texts, the text of the page in each web view and the toasts shown since the previous step.
 * The device has three pictures in its media store, and the user allows the system's permission prompts.
 * Its name does not end in Test, so surefire leaves it out; README.md gives the command that runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// lib_base is instrumented so that its System.currentTimeMillis (the background and foreground times) follows the
// main looper's clock, which `wait` and `home` advance.
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = ["com.example.lib_base"])
class Start {
    private val activities = ArrayList<ActivityController<out Activity>>()
    private var shot = 0
    private var toastsSeen = 0
    private val stopped = HashSet<ActivityController<out Activity>>()

    @Test
    fun run() {
        // Animations advance with the main looper's clock, which `wait` and `home` move, and settling a frame at a time:
        // a long animation (the splash's 10 s progress bar) must not skip the clock ahead while the screen settles.
        ShadowChoreographer.setPaused(true)
        pictures()
        launch(Class.forName("com.example.baseapp.ui.activity.SplashActivity").asSubclass(Activity::class.java), null)
        report("launch")
        // `-Dsteps=-`: the steps come from standard input as they are typed, each after the previous one's output.
        val given = System.getProperty("steps", "")
        val lines = if (given == "-") generateSequence { readLine() } else sequenceOf(given)
        for (step in lines.flatMap { it.split(';') }.map { it.trim() }.filter { it.isNotEmpty() }) {
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "tap" -> tap(arg)
                "type" -> type(arg)
                "back" -> back()
                "wait" -> waitFor(arg.toDouble())
                "home" -> home(arg.toDouble())
                else -> println("unknown step: $step")
            }
            report(step)
        }
    }

    private fun launch(cls: Class<out Activity>, intent: android.content.Intent?) {
        activities.add(Robolectric.buildActivity(cls, intent).setup().visible())
        settle()
    }

    /** Runs the main looper while background work (the server's answers) comes in, and follows started activities. */
    private fun settle(rounds: Int = 30) {
        repeat(rounds) {
            // A display frame a round: what changed is measured, laid out and drawn, so each step shows its screen.
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
            if (activities.isEmpty()) return
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) allow()
            else if (next != null) {
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                val below = activities.last()
                activities.add(Robolectric.buildActivity(cls, next).setup().visible())
                // The new activity covers the one below, which stops (unless it is finishing anyway).
                if (!below.get().isFinishing) below.pause().stop().also { stopped.add(below) }
            }
            val gone = activities.filter { it.get().isFinishing || it.get().isDestroyed }
            if (gone.isNotEmpty()) {
                val wasTop = activities.last() in gone
                activities.removeAll(gone)
                // The activity that shows again comes back before the finished ones stop, as on a device.
                activities.lastOrNull()?.takeIf { wasTop }?.let { if (stopped.remove(it)) it.restart().resume() else it.resume() }
                for (g in gone) if (!g.get().isDestroyed) (if (stopped.remove(g)) g else g.pause().stop()).destroy()
            }
            Thread.sleep(40)
        }
    }

    /**
     * The device's pictures: three small PNGs in the external storage's Pictures folder, in its media store.
     * Stripes keep each file over the 1 KB below which the picture picker leaves files out.
     */
    private fun pictures() {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        for ((name, color) in listOf("red" to Color.RED, "green" to Color.GREEN, "blue" to Color.BLUE)) {
            val pixels = IntArray(120 * 90) { if (it % 120 / 6 % 2 == 0) color else Color.WHITE xor (it * 7919) }
            File(dir, "$name.png").outputStream().use {
                Bitmap.createBitmap(pixels, 120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
        Robolectric.setupContentProvider(PictureStore::class.java, MediaStore.AUTHORITY)
        // The platform's permission group of pictures, which the permission explanation names with its label and icon.
        val res = RuntimeEnvironment.getApplication().resources
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.READ_MEDIA_VISUAL"
            labelRes = res.getIdentifier("permgrouplab_readMediaVisual", "string", "android")
            icon = res.getIdentifier("perm_group_read_media_visual", "drawable", "android")
        })
    }

    /** The system's permission prompt over the top activity: the user allows. */
    private fun allow() {
        val activity = activities.last().get()
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        println("permission allowed: " + asked.requestedPermissions.joinToString())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
    }

    private fun waitFor(seconds: Double) {
        var left = (seconds * 1000).toLong()
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 200)))
            left -= 200
            Thread.sleep(20)
        }
        settle()
    }

    private fun home(seconds: Double) {
        val top = activities.lastOrNull() ?: return
        top.pause().stop()
        waitFor(seconds)
        top.restart().resume()
        // The screen a second after the app is reopened (the hot-start splash shows its ad by then).
        waitFor(1.0)
    }

    /** The window roots, bottom first: the top activity's decor view, then the dialogs and popups over it. */
    private fun roots(): List<View> {
        val all = WindowManagerGlobal.getInstance().windowViews
        val top = all.indexOf(activities.lastOrNull()?.get()?.window?.decorView).coerceAtLeast(0)
        return all.drop(top).filter { it.isShown }
    }

    private fun views(v: View): Sequence<View> = sequence {
        if (!v.isShown) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun find(what: String): View? {
        for (root in roots().reversed()) {
            // Views on the screen first (pages beside the current one are laid out too).
            val all = views(root).toList().sortedByDescending { it.getGlobalVisibleRect(android.graphics.Rect()) }
            val hit = if (what.startsWith("#")) {
                val id = root.resources.getIdentifier(what.substring(1), "id", root.context.packageName)
                all.firstOrNull { it.id == id && id != 0 }
            } else {
                all.firstOrNull { it is TextView && it.text.toString() == what }
                    ?: all.firstOrNull { it is TextView && it.text.toString().contains(what) }
                    ?: all.firstOrNull { it.contentDescription?.toString() == what }
            }
            if (hit != null) return hit
        }
        return null
    }

    private fun tap(what: String) {
        val hit = find(what) ?: return println("no view: $what")
        // As a finger on the view's centre: the topmost clickable view under that point takes the tap.
        val at = IntArray(2).also { hit.getLocationInWindow(it) }
        val x = at[0] + hit.width / 2
        val y = at[1] + hit.height / 2
        val v = if (hit.isClickable) hit else views(hit.rootView).lastOrNull {
            val rect = android.graphics.Rect()
            it.isClickable && it.getGlobalVisibleRect(rect) && rect.contains(x, y)
        } ?: generateSequence(hit) { it.parent as? View }.firstOrNull { it.isClickable } ?: return println("nothing to tap: $what")
        v.performClick()
        settle()
    }

    private fun type(arg: String) {
        val field = if (arg.startsWith("#")) find(arg.substringBefore('=')) else
            roots().reversed().flatMap { views(it).toList() }.firstOrNull { it is EditText && it.hasFocus() }
                ?: roots().reversed().flatMap { views(it).toList() }.firstOrNull { it is EditText }
        if (field !is EditText) return println("no field: $arg")
        field.requestFocus()
        field.setText(if (arg.startsWith("#")) arg.substringAfter('=') else arg)
        settle()
    }

    private fun back() {
        val top = roots().lastOrNull()
        val activity = activities.lastOrNull()?.get()
        if (top != null && top !== activity?.window?.decorView) {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        } else {
            @Suppress("DEPRECATION") activity?.onBackPressed()
        }
        settle()
    }

    private fun report(step: String) {
        val roots = roots()
        val width = roots.firstOrNull()?.rootView?.width?.takeIf { it > 0 } ?: 720
        val height = roots.firstOrNull()?.rootView?.height?.takeIf { it > 0 } ?: 1280
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in roots) {
            canvas.save()
            canvas.translate(((width - root.width) / 2).toFloat(), ((height - root.height) / 2).toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val dir = File("target/start").apply { mkdirs() }
        val file = File(dir, String.format("%02d.png", shot++))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $step -> ${file.path} (${activities.lastOrNull()?.get()?.javaClass?.simpleName})")
        for (root in roots) for (v in views(root)) {
            if (v is TextView && v.text.isNotBlank() && v.getGlobalVisibleRect(android.graphics.Rect())) println("  " + v.text)
            if (v is WebView) println("  web: " + page(shadowOf(v).lastLoadedUrl))
        }
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        for (toast in toasts.drop(toastsSeen)) {
            val text = ReflectionHelpers.getField<CharSequence?>(Shadow.extract(toast), "text")
                ?: (toast.view as? ViewGroup)?.let { texts(it) } ?: (toast.view as? TextView)?.text
            println("  toast: $text")
        }
        toastsSeen = toasts.size
    }

    /** The text of the page a web view loaded, the tags left out (Robolectric's web view draws no page). */
    private fun page(url: String?): String = try {
        URL(url).readText().replace(Regex("(?s)<head>.*</head>"), "").replace(Regex("<[^>]*>"), " ")
            .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&nbsp;", " ").replace("&amp;", "&")
            .replace(Regex("\\s+"), " ").trim()
    } catch (e: Exception) {
        "$url (not loaded: $e)"
    }

    /** The texts of a custom toast's view, which is never shown in a window here. */
    private fun texts(group: ViewGroup): String = (0 until group.childCount).map { group.getChildAt(it) }.joinToString(" ") {
        when (it) { is TextView -> it.text.toString(); is ViewGroup -> texts(it); else -> "" }
    }

    /** The media store as PictureSelector queries it: every query lists the files in Pictures, ids from 1. */
    class PictureStore : ContentProvider() {
        private fun files() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()!!.sorted()

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            query(uri, projection, null, null)

        /** A page of the pictures (the query's SQL limit "N offset M"); the selection is not read. */
        override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, signal: CancellationSignal?): Cursor {
            val cursor = MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA))
            val page = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.split(" offset ")?.map { it.trim().toInt() }
            files().withIndex().drop(page?.getOrNull(1) ?: 0).take(page?.get(0) ?: Int.MAX_VALUE).forEach { (i, f) ->
                val row = mapOf("_id" to i + 1L, "_data" to f.path, "mime_type" to "image/png", "width" to 120,
                    "height" to 90, "duration" to 0L, "_size" to f.length(), "bucket_display_name" to f.parentFile!!.name,
                    "_display_name" to f.name, "bucket_id" to 1L, "date_added" to f.lastModified() / 1000, "orientation" to 0)
                cursor.addRow(cursor.columnNames.map { row[it] })
            }
            return cursor
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files()[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.MODE_READ_ONLY)

        override fun getType(uri: Uri) = "image/png"
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("app.server.url", com.example.server.AppServer.start())
            System.setProperty("app.wechat.url", com.example.server.AppServer.baseUrl())
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
