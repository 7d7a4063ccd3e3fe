// Stand-in for AndroidX RecyclerView Selection (androidx.recyclerview:recyclerview-selection): no version of it
// is served by the registry here. Only what the app calls, with the real API's names: a tap on an item toggles
// its selection (no long press, band or drag selection), the SelectionPredicate decides what may be selected
// and whether more than one key may be, observers hear of every change and the adapter redraws changed items.
package androidx.recyclerview.selection

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Maps adapter positions to selection keys and back. */
abstract class ItemKeyProvider<K> protected constructor(private val scope: Int) {
    abstract fun getKey(position: Int): K?
    abstract fun getPosition(key: K): Int
    companion object {
        const val SCOPE_MAPPED = 0
        const val SCOPE_CACHED = 1
    }
}

/** Gives the item under a touch, or null when the touch hits no item. */
abstract class ItemDetailsLookup<K> {
    abstract fun getItemDetails(e: MotionEvent): ItemDetails<K>?
    abstract class ItemDetails<K> {
        abstract fun getPosition(): Int
        abstract fun getSelectionKey(): K?
        open fun inSelectionHotspot(e: MotionEvent): Boolean = false
    }
}

/** Decides which keys may change state and whether several keys may be selected at once. */
abstract class SelectionPredicate<K> {
    abstract fun canSetStateForKey(key: K, nextState: Boolean): Boolean
    abstract fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean
    abstract fun canSelectMultiple(): Boolean
}

object SelectionPredicates {
    @JvmStatic fun <K> createSelectAnything(): SelectionPredicate<K> = anything(true)
    @JvmStatic fun <K> createSelectSingleAnything(): SelectionPredicate<K> = anything(false)

    private fun <K> anything(multiple: Boolean) = object : SelectionPredicate<K>() {
        override fun canSetStateForKey(key: K, nextState: Boolean) = true
        override fun canSetStateAtPosition(position: Int, nextState: Boolean) = true
        override fun canSelectMultiple() = multiple
    }
}

/** The key type of a tracker's selection. */
abstract class StorageStrategy<K>(val type: Class<K>) {
    companion object {
        @JvmStatic fun createStringStorage(): StorageStrategy<String> = object : StorageStrategy<String>(String::class.java) {}
        @JvmStatic fun createLongStorage(): StorageStrategy<Long> = object : StorageStrategy<Long>(Long::class.javaObjectType) {}
    }
}

/** A live view of the selected keys, in the order they were selected. */
open class Selection<K> internal constructor() : Iterable<K> {
    internal val keys = LinkedHashSet<K>()
    operator fun contains(key: K?): Boolean = key in keys
    fun size(): Int = keys.size
    fun isEmpty(): Boolean = keys.isEmpty()
    override fun iterator(): Iterator<K> = keys.iterator()
}

class SelectionTracker<K> private constructor(private val predicate: SelectionPredicate<K>) {
    private val observers = mutableListOf<SelectionObserver<K>>()

    /** Changes made through this tracker show in it at once. */
    val selection = Selection<K>()

    fun addObserver(observer: SelectionObserver<K>) {
        observers.add(observer)
    }
    fun hasSelection(): Boolean = !selection.isEmpty()
    fun isSelected(key: K?): Boolean = selection.contains(key)

    /** Selects [key]; with a single-select predicate the previous selection is cleared first. */
    fun select(key: K): Boolean {
        if (isSelected(key) || !predicate.canSetStateForKey(key, true)) return false
        if (!predicate.canSelectMultiple()) selection.keys.toList().forEach { remove(it) }
        selection.keys.add(key)
        observers.toList().forEach { it.onItemStateChanged(key, true) }
        notifySelectionChanged()
        return true
    }

    fun deselect(key: K): Boolean {
        if (!isSelected(key) || !predicate.canSetStateForKey(key, false)) return false
        remove(key)
        notifySelectionChanged()
        return true
    }

    /** Sets each key's state, as far as the predicate allows; true when anything changed. */
    fun setItemsSelected(keys: Iterable<K>, selected: Boolean): Boolean {
        var changed = false
        for (key in keys) {
            if (!predicate.canSetStateForKey(key, selected)) continue
            val done = if (selected) selection.keys.add(key) else selection.keys.remove(key)
            if (done) observers.toList().forEach { it.onItemStateChanged(key, selected) }
            changed = changed || done
        }
        if (changed) notifySelectionChanged()
        return changed
    }

    fun clearSelection(): Boolean {
        if (!hasSelection()) return false
        selection.keys.toList().forEach { remove(it) }
        notifySelectionChanged()
        return true
    }

    private fun remove(key: K) {
        selection.keys.remove(key)
        observers.toList().forEach { it.onItemStateChanged(key, false) }
    }

    private fun notifySelectionChanged() = observers.toList().forEach { it.onSelectionChanged() }

    /** A tap on an item with a key selects it when nothing is selected and the tap is in its hotspot;
     *  once something is selected, a tap toggles the item. */
    private fun onSingleTapUp(item: ItemDetailsLookup.ItemDetails<K>, e: MotionEvent): Boolean {
        val key = item.getSelectionKey() ?: return false
        if (item.getPosition() == RecyclerView.NO_POSITION) return false
        return when {
            !hasSelection() -> item.inSelectionHotspot(e) && select(key)
            isSelected(key) -> deselect(key)
            else -> select(key)
        }
    }

    abstract class SelectionObserver<K> {
        open fun onItemStateChanged(key: K, selected: Boolean) {}
        open fun onSelectionChanged() {}
    }

    /**
     * selectionId and storage are kept but never read, so the selection is not saved or restored.
     * In the library, they key and type the selection kept in instance state.
     */
    class Builder<K>(
        private val selectionId: String,
        private val recyclerView: RecyclerView,
        private val keyProvider: ItemKeyProvider<K>,
        private val detailsLookup: ItemDetailsLookup<K>,
        private val storage: StorageStrategy<K>
    ) {
        private var predicate: SelectionPredicate<K> = SelectionPredicates.createSelectAnything()

        fun withSelectionPredicate(predicate: SelectionPredicate<K>): Builder<K> = apply { this.predicate = predicate }

        /** Makes the tracker, has the adapter redraw items whose state changes, and listens for taps. */
        fun build(): SelectionTracker<K> {
            val tracker = SelectionTracker<K>(predicate)
            tracker.addObserver(object : SelectionObserver<K>() {
                override fun onItemStateChanged(key: K, selected: Boolean) {
                    val position = keyProvider.getPosition(key)
                    if (position == RecyclerView.NO_POSITION) return
                    val notify = Runnable { recyclerView.adapter?.notifyItemChanged(position, SELECTION_CHANGED_MARKER) }
                    if (recyclerView.isComputingLayout) recyclerView.post(notify) else notify.run()
                }
            })
            val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean =
                    detailsLookup.getItemDetails(e)?.let { tracker.onSingleTapUp(it, e) } ?: false
            })
            recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) = detector.onTouchEvent(e).let { false }
            })
            return tracker
        }
    }

    companion object {
        const val SELECTION_CHANGED_MARKER = "Selection-Changed"
    }
}
