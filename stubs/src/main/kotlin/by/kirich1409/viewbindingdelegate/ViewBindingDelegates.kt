// Stand-in for the by.kirich1409 ViewBindingPropertyDelegate library, written from the app's callers.
package by.kirich1409.viewbindingdelegate

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** How the delegate makes the binding: bind to an existing view, or inflate a new one. */
enum class CreateMethod { BIND, INFLATE }

// ---- Activity ----

inline fun <reified T : ViewBinding> Activity.viewBinding(
    createMethod: CreateMethod = CreateMethod.BIND,
): ReadOnlyProperty<Activity, T> = viewBinding(T::class.java, createMethod)

/**
 * BIND binds the activity's content view (the first child of android.R.id.content); INFLATE
 * inflates the binding's layout with the activity's inflater (the activity sets it as content).
 */
fun <T : ViewBinding> Activity.viewBinding(
    viewBindingClass: Class<T>,
    createMethod: CreateMethod = CreateMethod.BIND,
): ReadOnlyProperty<Activity, T> = object : ReadOnlyProperty<Activity, T> {
    // The binding is cached for the delegate's whole life and never cleared here, unlike the
    // library's activity delegate, which drops its binding when the activity's lifecycle reaches
    // ON_DESTROY.
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T = binding ?: when (createMethod) {
        CreateMethod.BIND -> {
            val content = thisRef.findViewById<ViewGroup>(android.R.id.content)
            val root = checkNotNull(content?.getChildAt(0)) {
                "${thisRef.javaClass.simpleName} has no content view to bind ${viewBindingClass.simpleName} to"
            }
            bindBinding(viewBindingClass, root)
        }
        CreateMethod.INFLATE -> inflateBinding(viewBindingClass, thisRef.layoutInflater)
    }.also { binding = it }
}

// ---- Fragment ----

inline fun <reified T : ViewBinding> Fragment.viewBinding(
    createMethod: CreateMethod = CreateMethod.BIND,
): ReadOnlyProperty<Fragment, T> = viewBinding(T::class.java, createMethod)

/** BIND binds the fragment's view; INFLATE inflates the layout (onCreateView returns its root). */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingClass: Class<T>,
    createMethod: CreateMethod = CreateMethod.BIND,
): ReadOnlyProperty<Fragment, T> = FragmentViewBindingProperty { fragment ->
    when (createMethod) {
        CreateMethod.BIND -> bindBinding(viewBindingClass, fragment.requireView())
        CreateMethod.INFLATE -> inflateBinding(viewBindingClass, fragment.layoutInflater)
    }
}

/** Inflates with the given factory, e.g. `viewBinding(FragmentXBinding::inflate)`. */
fun <T : ViewBinding> Fragment.viewBinding(
    inflate: (LayoutInflater) -> T,
): ReadOnlyProperty<Fragment, T> = FragmentViewBindingProperty { fragment -> inflate(fragment.layoutInflater) }

/**
 * Keeps the binding while the fragment's view lives. When the view is destroyed the binding is
 * dropped on the next main-loop turn (so onDestroyView can still use it), unless the fragment
 * has taken the same root back as its view in the meantime.
 */
private class FragmentViewBindingProperty<T : ViewBinding>(
    private val create: (Fragment) -> T,
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null
    private var watchedOwner: LifecycleOwner? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val value = binding ?: create(thisRef).also { binding = it }
        watchViewLifecycle(thisRef)
        return value
    }

    private fun watchViewLifecycle(fragment: Fragment) {
        val owner = try {
            fragment.viewLifecycleOwner
        } catch (e: IllegalStateException) {
            return // no view yet (e.g. read from onCreateDialog)
        }
        if (owner === watchedOwner || owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        watchedOwner = owner
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_DESTROY) return
                source.lifecycle.removeObserver(this)
                val destroyed = binding
                Handler(Looper.getMainLooper()).post {
                    if (binding === destroyed && fragment.view !== destroyed?.root) binding = null
                }
            }
        })
    }
}

// ---- reflection on the generated binding class ----

@Suppress("UNCHECKED_CAST")
private fun <T : ViewBinding> inflateBinding(viewBindingClass: Class<T>, inflater: LayoutInflater): T =
    invokeStatic(viewBindingClass, "inflate", LayoutInflater::class.java, inflater) as T

@Suppress("UNCHECKED_CAST")
private fun <T : ViewBinding> bindBinding(viewBindingClass: Class<T>, view: View): T =
    invokeStatic(viewBindingClass, "bind", View::class.java, view) as T

private fun invokeStatic(cls: Class<*>, name: String, parameterType: Class<*>, argument: Any): Any? =
    try {
        cls.getMethod(name, parameterType).invoke(null, argument)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
