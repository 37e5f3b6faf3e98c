/*
 * Keeps tickets in one SQLite table keyed by id, with each row holding the ticket serialised to
 * JSON by a Moshi adapter. saveTickets replaces the whole table inside a transaction and then
 * increments the shared changes counter. ticket and tickets decode rows back through the private
 * read helper. Screens that collect changes know when to re-read.
 */
package com.fensanix.features.tickets.api.source

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.fensanix.api.features.ticketing.tickets.Ticket
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The user's tickets in SQLite, one JSON row per ticket. */
class TicketsDatabaseSource(context: Context) : SQLiteOpenHelper(context, "tickets.db", null, 1) {
    /**
     * KotlinJsonAdapterFactory is added last, so any other adapter registered for a type is tried
     * before the reflection-based one.
     */
    private val adapter = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(Ticket::class.java)

    /**
     * With id as the primary key, a second ticket with the same id in one save fails to insert,
     * and insert reports this by returning -1.
     */
    override fun onCreate(db: SQLiteDatabase) = db.execSQL("CREATE TABLE tickets (id TEXT PRIMARY KEY, json TEXT NOT NULL)")

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /**
     * Returns null when no row has this id; the primary key allows at most one match.
     */
    fun ticket(id: String): Ticket? = read("id = ?", arrayOf(id)).firstOrNull()

    fun tickets(): List<Ticket> = read(null, null)

    /** Replaces the stored tickets with [tickets] and bumps [changes]. */
    fun saveTickets(tickets: List<Ticket>) {
        val db = writableDatabase
        db.beginTransaction()
        try {
            // Deleting every row first makes each save a full replacement, so an empty list clears
            // the store.
            db.delete("tickets", null, null)
            tickets.forEach { db.insert("tickets", null, ContentValues().apply { put("id", it.id); put("json", adapter.toJson(it)) }) }
            db.setTransactionSuccessful()
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached, so an exception
            // during serialisation also undoes the delete.
            db.endTransaction()
        }
        // The counter moves only after the transaction has ended, so collectors re-read committed
        // rows; it moves even if the list is unchanged.
        changes.update { it + 1 }
    }

    /**
     * Rows come back in cursor order; the sequence ends when the cursor is exhausted or a row
     * decodes to null, and use closes the cursor even if decoding throws.
     */
    private fun read(selection: String?, args: Array<String>?): List<Ticket> =
        readableDatabase.query("tickets", arrayOf("json"), selection, args, null, null, null).use { c ->
            generateSequence { if (c.moveToNext()) adapter.fromJson(c.getString(0)) else null }.toList()
        }

    companion object {
        /** Counts saves in any instance, so screens can re-read the store. */
        val changes = MutableStateFlow(0)
    }
}
