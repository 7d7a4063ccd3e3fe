/*
 * Turns stored profiles into member rows, each with a photo URL built from the session, short
 * initials and a QR string that joins the account id, the session's apiKey and the profile id with
 * semicolons. The main profile is listed first and the others follow by name.
 */
package com.ralmelor.familydaily.presentation.mapppers

import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.glide.profilePhotoUrl
import com.ralmelor.familydaily.presentation.models.MemberUi

class MemberListUiMapper(
        private val sessionManager: SessionManager,
        private val accountId: String
) {

    fun map(list: List<ProfileEntity>): List<MemberUi> {
        return list.map {
            MemberUi(
                    id = it.id,
                    photo = sessionManager.profilePhotoUrl {
                        profileId = it.id
                        photoId = it.photo
                    },
                    color = it.color ?: "",
                    initials = getInitials(it.name),
                    name = it.name,
                    email = it.email ?: "",
                    isMainProfile = it.mainProfile,
                    qr = buildQrCode(it)
            )
        }.sortedWith(Comparator { p1, p2 ->
            when {
                // A main profile sorts ahead of the other profile. Any other pair is ordered by
                // String.compareTo on the name, which is case-sensitive, so "Zoe" comes before
                // "bob".
                p1.isMainProfile -> -1
                p2.isMainProfile -> 1
                else -> p1.name.compareTo(p2.name)
            }
        })
    }

    /**
     * Keeps the first two characters, so "Maria" gives "Ma". A name of zero or one character is
     * returned unchanged.
     */
    private fun getInitials(name: String): String {
        return if (name.length > 1) name.subSequence(0, 2).toString()
        else name
    }

    private fun buildQrCode(profileEntity: ProfileEntity): String = "$accountId;${sessionManager.apiKey};${profileEntity.id}"
}
