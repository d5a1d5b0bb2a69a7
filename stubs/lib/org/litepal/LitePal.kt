/*
 * Stand-in for LitePal (not served here), over Android's SQLite: each LitePalSupport model class is one table named
 * after the class, its columns are the model's plain fields (String, numbers, Boolean) plus the row id.
 */
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import org.litepal.crud.LitePalSupport
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {
    private var context: Context? = null
    private var db: SQLiteDatabase? = null
    private val tables = HashSet<Class<*>>()

    @JvmStatic
    fun initialize(context: Context) {
        db?.close()
        db = null
        tables.clear()
        this.context = context.applicationContext
    }

    /** `where("url = ?", url)`: the first string is the condition, the rest its arguments. */
    @JvmStatic
    fun where(vararg conditions: String?): FluentQuery = FluentQuery(conditions)

    /** The rows of [cls]'s table matching [conditions], as models (used by FluentQuery). */
    @JvmStatic
    fun <T> select(cls: Class<T>, conditions: Array<out String?>, limit: String?): List<T> =
        database().query(table(cls), null, conditions.firstOrNull(), conditions.drop(1).toTypedArray(), null, null, "id", limit).use { c ->
            val list = ArrayList<T>()
            while (c.moveToNext()) {
                val model = cls.getDeclaredConstructor().newInstance()
                for (f in columns(cls)) {
                    val i = c.getColumnIndex(f.name)
                    if (i >= 0 && !c.isNull(i)) f.set(model, read(c, i, f.type))
                }
                (model as? LitePalSupport)?.baseObjId = c.getLong(c.getColumnIndexOrThrow("id"))
                list.add(model)
            }
            list
        }

    internal fun save(model: LitePalSupport): Boolean {
        val table = table(model.javaClass)
        val values = ContentValues()
        for (f in columns(model.javaClass)) when (val v = f.get(model)) {
            null -> values.putNull(f.name)
            is Boolean -> values.put(f.name, if (v) 1 else 0)
            else -> values.put(f.name, v.toString())
        }
        if (model.isSaved) return database().update(table, values, "id = ?", arrayOf(model.baseObjId.toString())) > 0
        model.baseObjId = database().insert(table, null, values)
        return model.isSaved
    }

    internal fun delete(model: LitePalSupport): Int {
        if (!model.isSaved) return 0
        return database().delete(table(model.javaClass), "id = ?", arrayOf(model.baseObjId.toString())).also { model.baseObjId = 0 }
    }

    /**
     * The file name is fixed here. LitePal takes the database name and version from its
     * litepal.xml, and it creates tables from that file's mapping list rather than on first use.
     */
    private fun database(): SQLiteDatabase = db ?: checkNotNull(context) { "LitePal.initialize was not called" }
        .openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null).also { db = it }

    private fun table(cls: Class<*>): String {
        if (tables.add(cls)) database().execSQL("CREATE TABLE IF NOT EXISTS ${cls.simpleName} (id INTEGER PRIMARY KEY AUTOINCREMENT" +
            columns(cls).joinToString("") { ", ${it.name} ${sqlType(it.type)}" } + ")")
        return cls.simpleName
    }

    private fun columns(cls: Class<*>): List<Field> = generateSequence<Class<*>>(cls) { it.superclass }
        .takeWhile { it != LitePalSupport::class.java && it != Any::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.name.equals("id", true) && sqlType(it.type) != null }
        .onEach { it.isAccessible = true }
        .toList()

    private fun typeName(t: Class<*>) = t.kotlin.javaObjectType.name.removePrefix("java.lang.")

    /**
     * Only these types become columns. LitePal also stores fields such as Date and byte[], which
     * are left out of the table here.
     */
    private fun sqlType(t: Class<*>): String? = when (typeName(t)) {
        "String" -> "TEXT"
        "Integer", "Long", "Short", "Byte", "Boolean" -> "INTEGER"
        "Float", "Double" -> "REAL"
        else -> null
    }

    private fun read(c: Cursor, i: Int, t: Class<*>): Any = when (typeName(t)) {
        "String" -> c.getString(i)
        "Integer" -> c.getInt(i)
        "Long" -> c.getLong(i)
        "Short" -> c.getShort(i)
        "Byte" -> c.getInt(i).toByte()
        "Boolean" -> c.getInt(i) != 0
        "Float" -> c.getFloat(i)
        else -> c.getDouble(i)
    }
}
