// Stand-in for Crashlytics' FileStore (not served here): its files folder.
package files

class FileStore(val filesDir: Any?)
