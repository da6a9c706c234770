package api

/** The backend API a presenter works with (SolveviaAPI), and which presenter it serves (kind). */
class ApiWrapper(@JvmField val kind: Int, @JvmField val api: Any?)
