package com.ralmelor.familydaily.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessagingService
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.firebase.notifications.MyFirebaseMessagingService
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginViewModel
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.presentation.main.ui.home.HomeViewModel
import com.ralmelor.familydaily.presentation.main.ui.home.stickynotes.StickyNoteDetailViewModel
import com.ralmelor.familydaily.ui.model.home.StickyNoteUi
import com.ralmelor.familydaily.presentation.main.ui.list.details.ListDetailsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.debug.DebugViewModel
import com.ralmelor.familydaily.presentation.main.ui.home.stickynotes.StickyNoteDetailFragment
import com.ralmelor.familydaily.presentation.main.ui.home.stickynotes.StickyNoteSharedSelectionFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The main screen and home, with what is saved there going through the backend's sync to another device. */
@RunWith(AndroidJUnit4::class)
class HomeTest : AppTest() {

    private inline fun <reified T : DialogFragment> MainActivity.dialog(): T =
        await { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }

    @Test
    fun `a shared sticky note made on home shows there and reaches a family member's device when a push makes it sync`() {
        val models = newFamily("eve@example.com")
        val (kid, kidLink) = addMember("Kid")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { texts(main).takeIf { "Ann" in it } } // the drawer shows the active profile

        main.findViewById<View>(R.id.action_button).performClick()
        main.findViewById<View>(R.id.create_stick_note).performClick()
        val note = main.dialog<StickyNoteDetailFragment>()
        val noteView = note.requireView()
        await { noteView.findViewById<View>(R.id.shared).takeIf { it.isShown } }.performClick()
        main.dialog<StickyNoteSharedSelectionFragment>().requireView().findViewById<View>(R.id.publicNote).performClick()
        noteView.findViewById<EditText>(R.id.sticky_note_text).setText("Buy milk")
        noteView.findViewById<View>(R.id.positive).performClick()
        await { texts(main).takeIf { "Buy milk" in it } }

        // The member's device: a QR log-in as another profile starts from an empty store.
        val qrLogIn = models[QrLoginViewModel::class.java]
        assertEquals(Resource.Success::class, result(qrLogIn.qrLogInResult, Resource.Loading) { qrLogIn.qrLogin(kidLink) }::class)
        await { texts(main).takeIf { "Buy milk" !in it } }
        // Its new push token goes to the server; the debug screen's test push comes back as a message, which syncs.
        fun deliver(action: String) = Robolectric.buildService(MyFirebaseMessagingService::class.java, Intent(action).putExtra("token", "new")).create().startCommand(0, 1)
        deliver(FirebaseMessagingService.ACTION_NEW_TOKEN)
        val debug = ViewModelProvider(main)[DebugViewModel::class.java]
        val push = await { debug.sendTestNotifications(); Thread.sleep(50); server.pushes.lastOrNull()?.takeIf { it.token != null } }
        assertEquals(kid to "test", push.profileId to push.kind)
        deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        await { texts(main).takeIf { "Buy milk" in it } }
    }

    @Test
    fun `quick-create of a list from home's FAB switches to the lists tab and opens a new list there`() {
        newFamily("hal@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.action_button).performClick()
        main.findViewById<View>(R.id.create_list).performClick()
        await { main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId.takeIf { it == R.id.navigation_list } }
        main.dialog<ListDetailsFragment>()
    }

    @Test
    fun `home has a tab per profile, where a private note shows only on its writer's tab and a shared one on each`() {
        newFamily("ivy@example.com")
        addMember("Kid")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun note(key: String, text: String, shared: Boolean) = ViewModelProvider(main)[key, StickyNoteDetailViewModel::class.java].run {
            await<Any> { var loaded = false; setOnStickyNote { loaded = true }; loaded.takeIf { it } }
            onTextChanged(text); setShared(shared); save()
        }
        note("private", "Ann's own", false)
        note("shared", "For all", true)
        val home = ViewModelProvider(main)[HomeViewModel::class.java]
        val tabs = await { home.profilesTabsState.value.map { it.name }.takeIf { it.size == 2 } }
        fun showsOn(name: String, notes: List<String>) {
            home.switchTab(tabs.indexOf(name))
            await { home.itemsState.replayCache.lastOrNull().orEmpty().filterIsInstance<StickyNoteUi>().map { it.title }.sorted().takeIf { it == notes } }
        }
        showsOn("Ann", listOf("Ann's own", "For all"))
        showsOn("Kid", listOf("For all"))
    }
}
