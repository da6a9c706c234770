/*
 * Empty base type for the StepOne, StepTwo and StepThree state classes.
 */
package app.auth.login;

public abstract class FlowState {
}
