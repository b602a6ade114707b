/*
 * Stand-in for the wizard host framework, which is not in the repository: a page that the host
 * hands its shared objects to.
 */
package altera.ipbu.flowbase;

public interface SharedAccessInterface {

    void setSharedObjects(SharedObjectsInterface objbase);
}
