/*
 * Runs when Android creates this provider, which happens before Application.onCreate. It stores
 * the application context, then registers icon fonts and animation processors named in string
 * resources. Each pass scans the app's string-resource class for fields with a given prefix and
 * reads each string as a class name. It then reuses a static final INSTANCE field or builds the
 * class through its no-argument constructor. Fonts go to AppUtils.inspect and processors into
 * IconicsInit.animationProcessors. IconicsInit.initialized makes later calls return at once, and
 * the data methods serve nothing.
 */
package com.mikepenz.iconics

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.util.Log
import appcontext.AlertDialogKt
import com.mikepenz.iconics.animation.a_2
import app.lorritra.ui2.AppHelpers
import iconicssetup.IconicsInit
import java.lang.reflect.Modifier
import app.measurement.AppUtils

class IconicsContentProvider : ContentProvider() {
    /**
     * This will load all xml defined initializations
     * * font defines
     * * aninmator definitions
     */
    override fun onCreate(): Boolean {
        // get ensure the new application context
        context!!.applicationContext?.let {
            //Set the app context
            if (AlertDialogKt.appContext == null) {
                // Only the first context is kept, so a context already set in
                // AlertDialogKt.appContext wins over this one.
                AlertDialogKt.appContext = it.applicationContext
            }
        }

        // This flag is set only at the end of a full pass, so a later creation skips all
        // reflection even if some classes failed to load.
        if (IconicsInit.initialized) {
            return true
        } else {
            //try to load the fonts
            (AlertDialogKt.appContext
                ?: throw RuntimeException("A 'Iconics.init(context)' has to happen first. Call from your application. Usually this happens via an 'IconicsDrawable' usage.")).let { ctx ->
                //load xml defined icon fonts
                AppHelpers.findStringResourceClass(ctx.packageName)?.fields?.filter { it.name.startsWith("define_font_") }
                    ?.mapNotNull {
                        //resolve the class name stored in the string resource
                        val resId =
                            ctx.resources.getIdentifier(it.name, "string", ctx.packageName)
                        // getIdentifier returns 0 when no such string exists, and the empty name
                        // then fails in Class.forName and ends in the logged error branch below.
                        if (resId != 0) {
                            return@mapNotNull ctx.getString(resId)
                        }
                        return@mapNotNull ""
                    }?.toTypedArray()?.apply {
                        val TAG = IconicsInit.tag
                        forEach {
                            try {
                                val clazz = Class.forName(it)
                                // A Kotlin object exposes its singleton as a public static final
                                // INSTANCE field. When that field is missing or not static final,
                                // a fresh instance is built instead, which needs a public
                                // no-argument constructor.
                                runCatching { clazz.getField("INSTANCE") }.getOrNull().let { field ->
                                    if (field == null || !Modifier.isFinal(field.modifiers) || !Modifier.isStatic(
                                            field.modifiers
                                        )
                                    ) {
                                        clazz.newInstance()
                                    } else {
                                        field.get(null) as Any
                                    }
                                }.also { font ->
                                    AppUtils.inspect(font)
                                }
                            } catch (ex: Exception) {
                                // Each failure is logged for its own class and the loop moves on,
                                // so one bad font entry does not stop the others.
                                val msg = "Can't init font: $it"
                                Log.println(Log.ERROR, TAG, msg)
                                Log.println(Log.ERROR, TAG, Log.getStackTraceString(ex))
                            }
                        }
                    }
            }

            //try to load the processors
            (AlertDialogKt.appContext
                ?: throw RuntimeException("A 'Iconics.init(context)' has to happen first. Call from your application. Usually this happens via an 'IconicsDrawable' usage.")).let { ctx ->
                //load xml defined processors
                (AppHelpers.findStringResourceClass(ctx.packageName)?.fields?.filter { it.name.startsWith("define_processor_") }
                    ?.mapNotNull {
                        //resolve the class name stored in the string resource
                        val resId =
                            ctx.resources.getIdentifier(it.name, "string", ctx.packageName)
                        if (resId != 0) {
                            return@mapNotNull ctx.getString(resId)
                        }
                        return@mapNotNull ""
                    }?.toTypedArray()).apply {
                    val TAG = IconicsInit.tag
                    // If the resource class lookup yields null, this is null and no processor
                    // loads, but initialization still completes.
                    this?.forEach {
                        try {
                            // Each processor must be an a_2, and a class of any other type fails
                            // the cast and is logged and skipped. For each match, its animationTag
                            // is the key and its class, not the instance, is stored.
                            val clazz = Class.forName(it)
                            runCatching { clazz.getField("INSTANCE") }.getOrNull().let { field ->
                                if (field == null || !Modifier.isFinal(field.modifiers) || !Modifier.isStatic(
                                        field.modifiers
                                    )
                                ) {
                                    clazz.newInstance()
                                } else {
                                    field.get(null) as Any
                                }
                            }.let { it as a_2 }.also { processor ->
                                IconicsInit.animationProcessors[processor.animationTag] = processor.javaClass
                            }
                        } catch (ex: Exception) {
                            val msg = "Can't init processor: $it"
                            Log.println(Log.ERROR, TAG, msg)
                            Log.println(Log.ERROR, TAG, Log.getStackTraceString(ex))
                        }
                    }
                }
            }

            // This is reached only after both passes, so a RuntimeException from a missing context
            // leaves it false and a later call retries.
            IconicsInit.initialized = true
            return true
        }
    }

    /**
     * The provider exists only for its onCreate side effects: queries return no cursor and writes
     * report zero changed rows.
     */
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }
}
