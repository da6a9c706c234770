package query

import androidx.lifecycle.ViewModel

/** A search of the senders list. */
class Query(val text: String)

/** Searches the senders it holds. */
class QueryViewModel(@JvmField var senders: List<String> = emptyList()) : ViewModel() {

    /** The senders whose name holds the query's text, whatever the case. */
    fun search(query: Query): List<String> = senders.filter { it.contains(query.text.trim(), ignoreCase = true) }
}
