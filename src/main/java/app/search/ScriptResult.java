package app.search;

/**
 * Common base type of the search screen's results: a query to show (SearchResult, SearchResultMyActions),
 * suggestions, matches or none (EmptyResult).
 */
public abstract class ScriptResult {
}
