// Stand-in for a text-input holder of the view it serves (library internal).
package textinput

class UserSettingsSync(@JvmField var _binding: Any?)
