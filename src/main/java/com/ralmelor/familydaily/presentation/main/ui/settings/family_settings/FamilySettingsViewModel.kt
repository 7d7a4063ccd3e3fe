/*
 * Turns the repository's profile stream into the family settings list: each emission is sorted
 * with the main profile first, mapped to ProfileUi rows and framed by two section titles.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings

import androidx.lifecycle.ViewModel
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.model.toAvatarUi
import com.ralmelor.familydaily.ui.model.ProfileUi
import com.ralmelor.familydaily.ui.model.SettingTitleUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class FamilySettingsViewModel @Inject constructor(profilesRepository: ProfileRepository) :
    ViewModel() {

    val uiState: Flow<List<Item>>

    init {
        uiState = profilesRepository.getProfilesStream().map {
        // For example, Bob, Ann (main), Cid becomes owner title, Ann, other-members title, Bob,
        // Cid.
        it.sortedWith(ProfileComparator).map {
                ProfileUi(
                    id = it.id,
                    avatarUi = it.toAvatarUi(),
                    name = it.name,
                    email = it.email
                )
            }.let {
            // first() expects at least one profile and throws on an empty list; drop(1) leaves the
            // remaining members under the second title.
            listOf(
                SettingTitleUi(
                    R.string.family_settings_account_owner
                ),
                it.first(),
                SettingTitleUi(
                    R.string.family_settings_other_family_member
                ),
            ) + it
                .drop(1)
        }
    }

}
}
