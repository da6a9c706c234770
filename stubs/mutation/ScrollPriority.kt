// Stand-in for Compose foundation's MutatePriority under the merged name (u0_2 kind 22).
package mutation

enum class ScrollPriority { Default, UserInput, PreventUserInput }
