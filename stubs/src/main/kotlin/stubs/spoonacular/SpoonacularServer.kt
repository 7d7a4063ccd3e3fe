// Stand-in for the Spoonacular recipe API (api.spoonacular.com), written from the app's callers (RecipesRandomRemoteMediator
// calls random(), SearchRecipesPagingSource calls complexSearch(query, cuisine, type, maxReadyTime, offset, number)) and
// the NetworkSpoonacular* models, with the parameter names of Spoonacular's public docs. It answers from a small recipe
// file shipped with it (stubs/spoonacular/recipes.json), searching and filtering for real.
package stubs.spoonacular

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlin.math.roundToLong
import kotlin.random.Random
import stubs.http.Answer
import stubs.http.HttpError
import stubs.http.Request
import stubs.http.StubHttpServer
import stubs.http.runUntilKilled

class SpoonacularServer private constructor(private val random: Random) : StubHttpServer() {

    private class Recipe(val json: JsonObject) {
        val id = json["id"].asLong
        val title: String = json["title"].asString
        val readyInMinutes = json["readyInMinutes"].asInt
        val cuisines = json.strings("cuisines")
        val dishTypes = json.strings("dishTypes")
        val diets = json.strings("diets")
        val ingredientNames = json["ingredients"].asJsonArray.map { it.asJsonArray[0].asString.lowercase() }
        val tags get() = (cuisines + dishTypes + diets).map { it.lowercase() }
    }

    private val recipes: List<Recipe> = javaClass.getResourceAsStream("/stubs/spoonacular/recipes.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonArray }.map { Recipe(it.asJsonObject) }

    /**
     * No apiKey query parameter or x-api-key header is checked, so every GET to a known path is
     * answered, unlike Spoonacular, which refuses requests without a valid key with 401.
     */
    override fun handle(request: Request): Answer {
        if (request.method != "GET") throw HttpError(405, "method not allowed")
        return when (request.path) {
            listOf("recipes", "random") -> random(request.query)
            listOf("recipes", "complexSearch") -> complexSearch(request.query)
            else -> throw HttpError(404, "no such endpoint")
        }
    }

    /** GET /recipes/random?number=&include-tags=&exclude-tags= : {"recipes": [full recipe...]}; number defaults to 1. */
    private fun random(q: Map<String, String>): Answer {
        val number = q.int("number", 1, 1..100)
        val include = q.list("include-tags") + q.list("tags")
        val exclude = q.list("exclude-tags")
        val picked = recipes.filter { r -> include.all { it in r.tags } && exclude.none { it in r.tags } }
            .let { synchronized(random) { it.shuffled(random) } }.take(number)
        return Answer.json(JsonObject().apply { add("recipes", JsonArray().apply { picked.forEach { add(full(it)) } }) })
    }

    /**
     * GET /recipes/complexSearch?query=&cuisine=&excludeCuisine=&type=&maxReadyTime=&offset=&number=&addRecipeInformation=
     * : {"results", "offset", "number", "totalResults"}. Every query word must be in the title, an ingredient, a cuisine
     * or a dish type; cuisine is a comma list (any of them); type is one dish type. Results carry only id, title, image
     * and imageType unless addRecipeInformation (or fillIngredients) is true, as on Spoonacular.
     */
    private fun complexSearch(q: Map<String, String>): Answer {
        // Only the parameters read here and below shape the answer; other complexSearch filters
        // Spoonacular accepts, such as diet, intolerances or sort, are ignored, so matches always
        // come back in the order of recipes.json.
        val words = q["query"].orEmpty().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val cuisines = q.list("cuisine")
        val excluded = q.list("excludeCuisine")
        val type = q["type"]?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
        val maxReadyTime = q["maxReadyTime"]?.toIntOrNull()
        val offset = q.int("offset", 0, 0..900)
        val number = q.int("number", 10, 1..100)
        val found = recipes.filter { r ->
            val text = listOf(r.title.lowercase()) + r.ingredientNames + r.tags
            words.all { w -> text.any { it.contains(w) } } &&
                (cuisines.isEmpty() || r.cuisines.any { it.lowercase() in cuisines }) &&
                r.cuisines.none { it.lowercase() in excluded } &&
                (type == null || type in r.dishTypes.map { it.lowercase() }) &&
                (maxReadyTime == null || r.readyInMinutes <= maxReadyTime)
        }
        val detailed = q["addRecipeInformation"] == "true" || q["fillIngredients"] == "true"
        return Answer.json(JsonObject().apply {
            add("results", JsonArray().apply { found.drop(offset).take(number).forEach { add(if (detailed) full(it) else brief(it)) } })
            addProperty("offset", offset)
            addProperty("number", number)
            addProperty("totalResults", found.size)
        })
    }

    private fun brief(r: Recipe) = JsonObject().apply {
        addProperty("id", r.id)
        addProperty("title", r.title)
        addProperty("image", "https://img.spoonacular.com/recipes/${r.id}-556x370.jpg")
        addProperty("imageType", "jpg")
    }

    /** The recipe in Spoonacular's shape: extendedIngredients with us/metric measures, analyzedInstructions steps. */
    private fun full(r: Recipe) = brief(r).apply {
        addProperty("readyInMinutes", r.readyInMinutes)
        addProperty("servings", r.json["servings"].asInt)
        add("cuisines", r.json["cuisines"])
        add("dishTypes", r.json["dishTypes"])
        add("diets", r.json["diets"])
        addProperty("vegetarian", r.diets.any { it == "vegetarian" || it == "vegan" })
        addProperty("vegan", "vegan" in r.diets)
        addProperty("glutenFree", "gluten free" in r.diets)
        addProperty("dairyFree", "dairy free" in r.diets || "vegan" in r.diets)
        add("extendedIngredients", JsonArray().apply {
            r.json["ingredients"].asJsonArray.map { it.asJsonArray }
                .forEach { add(ingredient(it[0].asString, it[1].asDouble, it[2].asString, it[3].asString)) }
        })
        val steps = r.json.strings("steps")
        add("analyzedInstructions", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("name", "")
                // Each step carries only number and step, without the ingredients and equipment
                // lists Spoonacular's analyzed steps include.
                add("steps", JsonArray().apply {
                    steps.forEachIndexed { i, s -> add(JsonObject().apply { addProperty("number", i + 1); addProperty("step", s) }) }
                })
            })
        })
        addProperty("instructions", steps.joinToString(" "))
    }

    private fun ingredient(name: String, amount: Double, unit: String, aisle: String) = JsonObject().apply {
        // Ids are derived from the name's hash (from 1000 up to 1049575) instead of coming from
        // Spoonacular's ingredient database.
        addProperty("id", (name.hashCode().toLong() and 0xFFFFF) + 1000)
        addProperty("aisle", aisle)
        addProperty("image", name.replace(' ', '-') + ".jpg")
        addProperty("name", name)
        addProperty("original", listOf(amount.text(), unit, name).filter { it.isNotEmpty() }.joinToString(" "))
        addProperty("originalName", name)
        addProperty("amount", amount)
        addProperty("unit", unit)
        val (usAmount, usUnit) = US[unit]?.let { (factor, u) -> round(amount * factor) to u } ?: (amount to unit)
        add("measures", JsonObject().apply {
            add("us", measure(usAmount, usUnit))
            add("metric", measure(amount, unit))
        })
    }

    private fun measure(amount: Double, unit: String) = JsonObject().apply {
        addProperty("amount", amount)
        addProperty("unitShort", unit)
        addProperty("unitLong", LONG[unit]?.let { if (amount == 1.0) it.first else it.second }
            ?: if (unit.isEmpty() || amount <= 1.0 || unit.endsWith("s")) unit else unit + "s")
    }

    companion object {
        /** Metric unit -> (factor, US unit). */
        private val US = mapOf("g" to (0.035274 to "oz"), "kg" to (2.20462 to "lb"), "ml" to (0.033814 to "fl. oz"), "l" to (1.05669 to "qt"))
        private val LONG = mapOf(
            "g" to ("gram" to "grams"), "kg" to ("kilogram" to "kilograms"), "ml" to ("milliliter" to "milliliters"),
            "l" to ("liter" to "liters"), "oz" to ("ounce" to "ounces"), "lb" to ("pound" to "pounds"),
            "fl. oz" to ("fl. oz" to "fl. ozs"), "qt" to ("quart" to "quarts"), "tsp" to ("teaspoon" to "teaspoons"),
            "tbsp" to ("Tbsp" to "Tbsps"),
        )

        private fun round(v: Double) = (v * 100).roundToLong() / 100.0
        private fun Double.text() = if (this % 1.0 == 0.0) toLong().toString() else toString()
        private fun JsonObject.strings(key: String) = get(key)?.asJsonArray?.map { it.asString }.orEmpty()
        private fun Map<String, String>.list(key: String) =
            get(key).orEmpty().split(',').map { it.trim().lowercase() }.filter { it.isNotEmpty() }
        private fun Map<String, String>.int(key: String, default: Int, range: IntRange) =
            (get(key)?.toIntOrNull() ?: default).coerceIn(range)

        /** Starts on 127.0.0.1:[port] (0 = any free port); [seed] makes /recipes/random repeatable. */
        fun start(port: Int = 0, seed: Long? = null): SpoonacularServer =
            SpoonacularServer(seed?.let { Random(it) } ?: Random.Default).apply { bind(port) }
    }
}

/** Command line: `main [port]`, prints the URL and serves until the process ends. */
fun main(args: Array<String>) = runUntilKilled(args) { SpoonacularServer.start(it) }
