/*
 * Lists the family's member profiles and routes the user to create, edit, view the QR code of, or
 * delete each one, or on to the main screen. The view model exposes two flows, the member list and
 * the skip button's text resource, which are collected and rendered into the adapter and the
 * button. onCreate sets the content view, wires the list and buttons, then starts collecting, so
 * every emission finds its views ready. A settings tap opens a bottom sheet whose actions launch
 * another screen with the tapped member's id under "key_profile_id".
 */
package com.ralmelor.familydaily.ui.auth.member_list

import androidx.appcompat.app.AppCompatActivity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.getDp
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ActivityMemberListBinding
import com.ralmelor.familydaily.enums.ProfileColor
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.presentation.models.MemberUi
import com.ralmelor.familydaily.ui.auth.member_list.delete.deleteFamilyProfile
import com.ralmelor.familydaily.ui.auth.profile.family.create.CreateFamilyProfileActivity
import com.ralmelor.familydaily.ui.auth.profile.family.edit.EditFamilyProfileActivity
import com.ralmelor.familydaily.ui.auth.profile.main.edit.EditMainProfileActivity
import com.ralmelor.familydaily.ui.qr_code.QrCodeActivity
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(AppCompatActivity::class)
class MemberListActivity : Hilt_MemberListActivity(R.layout.activity_member_list) {

    private val binding: ActivityMemberListBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: MemberListViewModel by viewModels()

    @Inject
    lateinit var membersAdapter: MemberListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects membersAdapter during super.onCreate, so it is usable from initUi onward.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initRecyclerView()
        initAddFamilyMember()
        initSkip()
    }

    private fun initRecyclerView() {
        binding.memberList.apply {

            // Assigning the callback before the adapter is attached means even the first rows it
            // binds can report settings taps.
            membersAdapter.onSettingClick = {

                showMemberSettingBottomSheet {
                    // This flag picks which edit screen opens below: the main-profile editor or
                    // the family-profile editor.
                    isMainProfile = it.isMainProfile

                    onEditProfile {

                        if (isMainProfile) {
                            val i = Intent(this@MemberListActivity, EditMainProfileActivity::class.java).apply {
                                putExtra("key_profile_id", it.id)
                            }
                            // A negative request code makes this behave like startActivity, so no
                            // result comes back to this screen.
                            this@MemberListActivity.startActivityForResult(i, -1, null)
                        } else {
                            val i = Intent(this@MemberListActivity, EditFamilyProfileActivity::class.java).apply {
                                putExtra("key_profile_id", it.id)
                            }
                            this@MemberListActivity.startActivityForResult(i, -1, null)
                        }
                    }

                    onViewQrEditProfile {
                        val i = Intent(this@MemberListActivity, QrCodeActivity::class.java).apply {
                            putExtra("key_profile_id", it.id)
                        }
                        this@MemberListActivity.startActivityForResult(i, -1, null)
                    }

                    onDeleteProfile {
                        deleteFamilyProfile {

                            profileId = it.id
                            profileName = it.name

                        }
                    }
                }

            }

            layoutManager = LinearLayoutManager(this@MemberListActivity)
            adapter = membersAdapter
            // getDp converts 16 dp to pixels for the gap between rows.
            addItemDecoration(VerticalSpaceItemDecoration(getDp(16)))
        }
    }

    private fun initAddFamilyMember() {
        binding.addFamilyMember.setOnClickListener {
            // The new profile's colour is picked from the current member count
            Intent(this, CreateFamilyProfileActivity::class.java).apply {
                // itemCount is the size of the list last submitted to the adapter, so the colour
                // follows whatever the latest emission held.
                putExtra("key_index", ProfileColor.colorOfProfile(membersAdapter.itemCount).hex)
            }.also { intent -> startActivityForResult(intent, -1, null) }
        }
    }

    private fun initSkip() {
        binding.skip.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing this screen keeps Back on the main screen from returning to the member
            // list.
            finish()
        }
    }

    private fun observeUpdates() {
        observeMemberUiList()
        observeSkipButtonTextState()
    }

    private fun observeMemberUiList() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        viewModel.memberUiList.
            onEach { list -> renderMemberList(list) }
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeSkipButtonTextState() {
        viewModel.skipButtonTextState
            .onEach { textState -> renderFinalizeButtonState(textState) }
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderMemberList(list: List<MemberUi>) {
        // A fresh list instance is submitted, so an adapter that ignores a resubmitted identical
        // list still compares each new emission.
        membersAdapter.submitList(list.toMutableList())
        // Decoration offsets are recomputed so spacing stays right after rows are added or
        // removed.
        binding.memberList.invalidateItemDecorations()
    }

    private fun renderFinalizeButtonState(@StringRes textState: Int) {
        // textState is a string resource id, so the label always comes from resources and is never
        // raw text.
        binding.skip.setText(textState)
    }
}
