/*
 * Empty interface that declares no methods.
 */
package bririvan.com.dingchat.repository.Constracts;

public interface CheckUpdateTransformConstraint {
}
