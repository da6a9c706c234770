// Stand-in for MoEngage's config response parser (not served here; only printed).
package parsing

class ResponseParser
