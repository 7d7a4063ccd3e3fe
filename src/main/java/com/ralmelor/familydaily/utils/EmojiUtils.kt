package com.ralmelor.familydaily.utils

object EmojiUtils {

    /**
     * Emoji, their joiners, variation selectors and skin-tone modifiers, so that "🍎 Fruit" sorts
     * as "Fruit" (after trimming).
     */
    private val emojiRegex = Regex(
        "[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2B00}-\\x{2BFF}\\x{2300}-\\x{23FF}" +
            "\\x{FE00}-\\x{FE0F}\\x{200D}\\x{20E3}\\x{E0020}-\\x{E007F}]"
    )

    fun removeEmoji(text: String): String = text.replace(emojiRegex, "")
}
