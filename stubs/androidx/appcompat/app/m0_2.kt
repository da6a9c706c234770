// Stand-in for an AppCompat class under its minified name (only printed).
package androidx.appcompat.app

class m0_2
