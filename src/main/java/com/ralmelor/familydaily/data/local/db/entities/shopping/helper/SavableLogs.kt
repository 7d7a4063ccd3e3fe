package com.ralmelor.familydaily.data.local.db.entities.shopping.helper

import com.ralmelor.familydaily.data.local.db.entities.log.LogCrossRef
import com.ralmelor.familydaily.data.local.db.entities.log.LogEntity

/**
 * Fonction de sauvegarde des logs de la liste sur la base local
 */
data class SavableLogs(
    val logs: List<LogEntity>,
    val crossRefs : List<LogCrossRef>
)
