/*
 * Pairs a list of avatars with a nullable AssigneeMiniPlusUi, which every reader must treat as
 * possibly absent.
 */
package com.ralmelor.familydaily.domain.use_cases.home

import com.ralmelor.familydaily.ui.model.AssigneeMiniPlusUi
import com.ralmelor.familydaily.ui.model.AvatarUi

data class AssigneePlusUi(
    val avatars: List<AvatarUi>,
    val assigneeMiniPlusUi: AssigneeMiniPlusUi?
)
