package lazy;

public final class ResultContinuation extends mb.c_2 {
    public kb.l_2 context;
    public Object result;
    public int label;
    public final G.b_2 owner;

    public ResultContinuation(G.b_2 owner, mb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object b1) {
        result = b1;
        // Sets the sign bit on label before calling owner.d again with this same object.
        label |= Integer.MIN_VALUE;
        return owner.d(this);
    }
}
