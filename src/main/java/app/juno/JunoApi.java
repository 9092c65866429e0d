package app.juno;

import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.juno.JunoActivate;
import com.dravavia.uca.entities.juno.JunoActivation;
import com.dravavia.uca.entities.juno.JunoSetup;

import i.s.s;

/**
 * Paths are relative to the base URL the client is built with. referenceCode fills the path
 * segment.
 */
public interface JunoApi
{
    @i.s.f_2("install/{referenceCode}")
    i.b_2<JunoActivation> getActivation(@s("referenceCode") String code);

    /**
     * setup and activate send their second argument as the request body.
     */
    @i.s.o("install/{referenceCode}/setup")
    i.b_2<PlainResponse> setup(@s("referenceCode") String referenceCode,
                               @i.s.a_2 JunoSetup setup);

    @i.s.o("install/{referenceCode}/activate")
    i.b_2<PlainResponse> activate(@s("referenceCode") String referenceCode,
                                  @i.s.a_2 JunoActivate activate);
}
