/*
 * A suspend lambda that emits values taken from flow.C() to the receiver p through p.c, suspending
 * after each emission. The label field records progress: 0 on the first run, 1 after emitting a
 * single dm0 state, and 2 while walking a list of tp3 nodes that starts after head and stops on
 * returning to head. Between resumptions, the current node, head and receiver are kept in fields,
 * so invokeSuspend can continue where it stopped.
 */
package unnamed

class CollectSuspendLambda(completion: hz0, val flow: zd3) : hc5(2, completion), wn2 {

    var currentJob: kg4? = null
    var nextNode: dm0? = null
    var label = 0
    var receiverValue: Any? = null

    /**
     * Each invocation gets a fresh instance carrying its own receiver, so the fields hold the
     * state of one run only.
     */
    override fun create(value: Any?, completion: hz0): hz0 {
        val lambda = CollectSuspendLambda(completion, flow)
        lambda.receiverValue = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as dn5, p2 as hz0) as CollectSuspendLambda).invokeSuspend(vm6.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val p: dn5
        val head: kg4?
        var node: tp3
        if (label != 0) {
            if (label == 1) {
                cb5.D(result)
                return vm6.a
            }
            if (label != 2) {
                eg0.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // resume after the previous node was yielded
            val previous: tp3 = nextNode!!
            head = currentJob
            p = receiverValue as dn5
            cb5.D(result)
            // Resumes from the node after the one just emitted, so that node is not emitted twice.
            node = previous.j()
        } else {
            cb5.D(result)
            p = receiverValue as dn5
            val state = flow.C()
            if (state is dm0) {
                label = 1
                p.c(state.h, this)
                return m01.COROUTINE_SUSPENDED
            }
            if (state !is u73) {
                return vm6.a
            }
            head = state.b()
            if (head == null) {
                return vm6.a
            }
            node = head.i() as tp3
        }

        // Only dm0 nodes are emitted and all other nodes are skipped. Coming back to head ends the
        // walk with vm6.a.
        while (node != head) {
            if (node is dm0) {
                receiverValue = p
                currentJob = head
                nextNode = node
                label = 2
                p.c(node.h, this)
                return m01.COROUTINE_SUSPENDED
            }
            node = node.j()
        }

        return vm6.a

    }
}
